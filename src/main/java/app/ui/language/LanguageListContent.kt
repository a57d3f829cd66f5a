/*
 * Fills a lazy list with one row for each entry in Language.languages. Each row is keyed by its
 * language code and drawn by LanguageRowContent.
 */
package app.ui.language

import androidx.compose.foundation.lazy.LazyListScope
import com.pridatra.flaskalert.domain.model.Language

class LanguageListContent(
    private val selectedCode: String,
    private val onSelect: (Language) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val languages = Language.languages
        val codeKey = LanguageCodeKey()
        val rowContent = LanguageRowContent(languages, selectedCode, onSelect)
        // Keying by code ties a row's state to the language, not its position, so every code in
        // the list must be unique.
        scope.items(languages.size, key = { index -> codeKey(index, languages[index]) }) {
            rowContent(item = this, index = it)
        }
    }
}
