package app.ui.language

import androidx.compose.runtime.Composer
import com.pridatra.flaskalert.domain.model.Language

/** The language row as compiled callers call it (composer and flags last). */
object LanguageComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LanguageItem(language: Language, selected: Boolean, onItemClick: () -> Unit, composer: Composer, changed: Int) {
        app.ui.language.LanguageItem(language, selected, onItemClick)
    }
}
