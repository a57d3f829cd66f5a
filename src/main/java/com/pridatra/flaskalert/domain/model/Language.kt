/*
 * Describes a language the app can offer: a locale code, a string resource for its name, a flag
 * drawable and a mutable selected mark. The companion keeps one shared list of fifteen entries,
 * with only English selected at start. Both the list and its items are mutable, so selection
 * changes made through it last for the whole process.
 */
package com.pridatra.flaskalert.domain.model

import com.pridatra.flaskalert.R

/**
 * Because selected is a constructor property, it takes part in equals and hashCode. Toggling it
 * makes an entry unequal to a copy taken before the change.
 */
data class Language(
    val code: String,
    val title: Int,
    val nationalFlag: Int,
    var selected: Boolean = false
) {
    /** The selected flag under the name the language screens use. */
    var isSelected: Boolean
        get() = selected
        /**
         * Without this name, the isSelected setter would compile to setSelected, the same JVM
         * signature as the setter of selected.
         */
        @JvmName("updateSelected")
        set(value) { selected = value }

    companion object {
        val languages = arrayListOf(
            Language(code = "fr",title = R.string.french,nationalFlag = R.drawable.nf_fr),
            Language(code = "hi",title = R.string.hindi,nationalFlag = R.drawable.nf_in),
            Language(code = "de",title = R.string.german,nationalFlag = R.drawable.nf_ge),
            Language(code = "es",title = R.string.spain,nationalFlag = R.drawable.nf_es),
            Language(code = "ko",title = R.string.korean,nationalFlag = R.drawable.nf_kr),
            Language(code = "pt",title = R.string.portuguese,nationalFlag = R.drawable.nf_pt),
            Language(code = "ja",title = R.string.japanese,nationalFlag = R.drawable.nf_jp),
            Language(code = "it",title = R.string.italian,nationalFlag = R.drawable.nf_it),
            Language(code = "en",title = R.string.english,nationalFlag = R.drawable.nf_us, selected = true),
            Language(code = "vi",title = R.string.vietnamese,nationalFlag = R.drawable.nf_vn),
            Language(code = "ru",title = R.string.russian,nationalFlag = R.drawable.nf_ru),
            Language(code = "ar",title = R.string.arabic,nationalFlag = R.drawable.nf_sa),
            Language(code = "uk",title = R.string.ukrainian,nationalFlag = R.drawable.nf_ua),
            Language(code = "zh",title = R.string.chinese,nationalFlag = R.drawable.nf_cn),
            Language(code = "tr",title = R.string.turkish,nationalFlag = R.drawable.nf_tr),
        )
    }
}
