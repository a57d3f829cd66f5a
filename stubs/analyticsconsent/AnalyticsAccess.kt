// Stand-in for the Firebase.analytics accessor (firebase-analytics-ktx).
package analyticsconsent

import appcore.AppHub
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsAccess {
    @JvmStatic
    fun instance(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppHub.getDefault().context)
}
