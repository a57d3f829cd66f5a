/*
 * Lets the user choose an app language and applies it by saving the code and recreating the
 * activity. On attach it normalises the saved code, marks only that language as selected in the
 * shared list, and sorts the list.
 */
package com.pridatra.flaskalert.ui.screen.language

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.home2.BaseFragment
import languagescreen.LanguageComparator
import app.ui.language.LanguageSelector
import com.pridatra.flaskalert.domain.model.Language

class LanguageSettingFragment : BaseFragment() {
    val selectedCode = mutableStateOf("")

    @Composable
    override fun handleAction() {
        LanguageSelector(
            selectedCode = selectedCode.value,
            onConfirm = {
                getPrefUtils().setCurrentLanguage(selectedCode.value)
                requireActivity().recreate()
            },
            onSelect = { selectedCode.value = it.code },
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val savedCode = getPrefUtils().preferences.getString("key_current_language", "").orEmpty()
        selectedCode.value = savedCode

        // Fall back to English when the saved code matches no known language
        val matchedCode = Language.languages.firstOrNull {
            it.code.equals(selectedCode.value, ignoreCase = true)
        }?.code ?: "en"

        // A saved "EN" becomes the list's own spelling, such as "en", while an empty or unknown
        // code becomes "en".
        selectedCode.value = matchedCode

        // Clearing every flag first leaves at most one entry selected in the shared list.
        Language.languages.forEach { it.isSelected = false }
        Language.languages.firstOrNull {
            it.code.equals(selectedCode.value, ignoreCase = true)
        }?.isSelected = true

        if (Language.languages.size > 1) {
            Language.languages.sortWith(LanguageComparator())
        }
    }
}
