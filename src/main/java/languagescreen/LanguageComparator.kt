package languagescreen

import com.pridatra.flaskalert.domain.model.Language

/**
 * Puts the selected language first and keeps the others in their current order (the sort is
 * stable).
 */
class LanguageComparator : Comparator<Language> {
    override fun compare(a: Language, b: Language): Int = when {
        a.isSelected == b.isSelected -> 0
        a.isSelected -> -1
        else -> 1
    }
}
