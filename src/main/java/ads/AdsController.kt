package ads

import android.content.Context
import app.ads2.AdsManager

/** The camera screen's view of the ads manager: start the ads once the screen limit is reached. */
object AdsController {
    @JvmStatic
    fun isShouldLoadAds(): Boolean = AdsManager.hasReachedScreenLimit()

    @JvmStatic
    fun load(context: Context) {
        AdsManager.start(context)
    }
}
