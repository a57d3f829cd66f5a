package app.util

import androidx.navigation.NavDirections
import com.pridatra.flaskalert.R
import languagescreen.LanguageAlterViewModel

object LanguageUtils {
    /**
     * Directions from the first language screen to the alternate one, carrying the chosen code as
     * its languageCode argument.
     */
    @JvmStatic
    fun parse(code: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_languageFragment_to_languageAlterFragment
        override val arguments = LanguageAlterViewModel(code).toBundle()
    }
}
