/*
 * Supplies a language's code as its list key and ignores the index.
 */
package app.ui.language

import com.pridatra.flaskalert.domain.model.Language

class LanguageCodeKey : (Int, Language) -> String {
    override fun invoke(index: Int, language: Language): String = language.code
}
