// Stand-in name for FirebaseAnalytics.ConsentStatus (ordinal 0 granted, 1 denied).
package analyticsconsent

typealias ConsentValue = com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
