/*
 * Renders the language at a given index as a row, selected when its code matches selectedCode, and
 * reports clicks with that language.
 */
package app.ui.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pridatra.flaskalert.domain.model.Language

class LanguageRowContent(
    private val languages: ArrayList<Language>,
    private val selectedCode: String,
    private val onSelect: (Language) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // LanguageListContent only passes indices below languages.size, so this lookup stays in
        // range.
        val language = languages[index]
        val selected = language.code == selectedCode
        // The remember keys keep the click lambda stable until onSelect or the language changes.
        val onClick = remember(onSelect, language) { { onSelect(language) } }
        LanguageItem(language = language, selected = selected, onItemClick = onClick)
    }
}
