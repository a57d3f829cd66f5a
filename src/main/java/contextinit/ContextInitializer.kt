package contextinit

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the language the user saved (key_current_language in the default preferences) to the
 * application's resources. Nothing changes while no language was saved.
 */
object ContextInitializer {
    @JvmStatic
    fun install(app: Application) {
        val code = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("key_current_language", "").orEmpty()
        if (code.isEmpty()) return
        val locale = Locale.forLanguageTag(code)
        Locale.setDefault(locale)
        val resources = app.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
