// Stand-in for firebase-analytics-ktx ConsentBuilder (Firebase.analytics.setConsent { ... }): collects granted categories.
package consent

import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

/**
 * Sets only GRANTED; the ktx ConsentBuilder also takes DENIED for each type.
 */
class ConsentSettings(private val kind: Int) {
    private val map = LinkedHashMap<ConsentType, ConsentStatus>()

    fun grantAnalyticsStorage() { map[ConsentType.ANALYTICS_STORAGE] = ConsentStatus.GRANTED }

    fun grantAdStorage() { map[ConsentType.AD_STORAGE] = ConsentStatus.GRANTED }

    fun grantAdUserData() { map[ConsentType.AD_USER_DATA] = ConsentStatus.GRANTED }

    fun grantAdPersonalization() { map[ConsentType.AD_PERSONALIZATION] = ConsentStatus.GRANTED }

    fun asMap(): Map<ConsentType, ConsentStatus> = LinkedHashMap(map)
}
