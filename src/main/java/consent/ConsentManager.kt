package consent

import adsconfig.AdsConfig
import android.app.Activity
import android.content.Context
import app.logging.LogFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Consent for ads (UMP): the consent information, the form, and whether ads may be requested.
 */
class ConsentManager(val context: Context, val adsConfig: AdsConfig) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    val mutableCanRequestAds: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val canRequestAds: StateFlow<Boolean> = mutableCanRequestAds.asStateFlow()

    init {
        instance = this
    }

    fun loadAndShowConsentForm(activity: Activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissListener(this))
    }

    /** A consent error leaves ads to what the stored consent allows. */
    fun onConsentError(error: FormError) {
        LogFactory.logger.setTag("ConsentManager")
        LogFactory.logger.error("consent error: " + error.errorCode + " " + error.message)
        updateCanRequestAds()
    }

    fun updateCanRequestAds() {
        if (consentInformation.canRequestAds()) {
            mutableCanRequestAds.value = true
        }
    }

    companion object {
        lateinit var instance: ConsentManager

        /** Lets MobileAds be initialised once per process. */
        val isMobileAdsInitializeCalled = AtomicBoolean(false)
    }
}
