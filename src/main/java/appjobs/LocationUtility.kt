package appjobs

import com.pridatra.flaskalert.App
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up job App launches on the IO dispatcher: it loads the app's preference files from
 * disk, so the first screens read them without waiting.
 */
class LocationUtility(
    private val app: App,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.getSharedPreferences(app.packageName + "_preferences", 0).all
        app.getSharedPreferences("RemoteConfigManager", 0).all
    }
}
