/*
 * Draws one language row chosen by index. The row is marked selected when its code equals
 * selectedCode, and its click handler reports that language.
 */
package app.ui.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pridatra.flaskalert.domain.model.Language

class LanguageItemContent(
    private val languages: ArrayList<Language>,
    private val selectedCode: String,
    private val onSelect: (Language) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val language = languages[index]
        val selected = language.code == selectedCode
        // Keyed on onSelect and language, the same click lambda is reused across recompositions
        // until either value changes.
        val onClick = remember(onSelect, language) { { onSelect(language) } }
        LanguageItem(language = language, selected = selected, onItemClick = onClick)
    }
}
