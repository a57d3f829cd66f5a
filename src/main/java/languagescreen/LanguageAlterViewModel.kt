package languagescreen

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the alternate language screen, read with navArgs(): the language code
 * chosen on the first language screen. A missing key gives "en".
 */
data class LanguageAlterViewModel(val languageCode: String = "en") : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("languageCode", languageCode) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageAlterViewModel {
            bundle.classLoader = LanguageAlterViewModel::class.java.classLoader
            return LanguageAlterViewModel(
                if (bundle.containsKey("languageCode")) bundle.getString("languageCode") ?: throw IllegalArgumentException(
                    "Argument \"languageCode\" is marked as non-null but was passed a null value."
                ) else "en"
            )
        }
    }
}
