package analytics

import android.os.Bundle
import app.logging.LogFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.pridatra.flaskalert.App

/**
 * The app's analytics wrapper: every event goes to Firebase Analytics under its name, and the
 * call is logged under the tag "FirebaseAnalyticsUtil".
 */
class FirebaseAnalyticsUtil private constructor() {

    fun logEvent(params: Bundle?, name: String) {
        FirebaseAnalytics.getInstance(App.instance).logEvent(name, params)
        val logger = LogFactory.logger
        logger.setTag("FirebaseAnalyticsUtil")
        logger.debug("logEvent: $name - $params")
    }

    fun logEvent(name: String) = logEvent(null, name)

    companion object {
        private val instance = FirebaseAnalyticsUtil()

        @JvmStatic
        fun getInstance(): FirebaseAnalyticsUtil = instance
    }
}
