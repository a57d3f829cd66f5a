package adsdk

import adsconfig.AdsConfig
import android.app.Application
import consent.ConsentManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The in-house ads SDK, built once by the app: its config, its consent manager and the flag that
 * remote config has been fetched. [canRequestAds] tells whether ads may be requested.
 */
class AppState(val application: Application, val config: AdsConfig) {
    val consentManager: ConsentManager = ConsentManager(application, config)

    /** True once the remote config fetch has finished (set by RemoteConfigFetchJob). */
    val configLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        instance = this
        app.config.AppConfig.current.set(config)
    }

    fun canRequestAds(): Boolean = consentManager.canRequestAds.value

    companion object {
        @JvmStatic
        var instance: AppState? = null
    }
}
