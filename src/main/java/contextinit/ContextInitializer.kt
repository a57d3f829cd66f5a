package contextinit

import android.app.Application
import com.facebook.appevents.k_2

/**
 * Applies the language the user saved (key_current_language in the default preferences) to the
 * application's resources, as [k_2.t] does for the screens. Nothing changes while no language was saved.
 */
object ContextInitializer {
    @JvmStatic
    fun install(app: Application) = k_2.t(app)
}
