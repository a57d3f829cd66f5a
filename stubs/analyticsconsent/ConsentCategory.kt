// Stand-in name for FirebaseAnalytics.ConsentType.
package analyticsconsent

typealias ConsentCategory = com.google.firebase.analytics.FirebaseAnalytics.ConsentType
