package analytics

/** The analytics wrapper under the name AnalyticsTracker (getInstance().logEvent(bundle, name)). */
typealias AnalyticsTracker = FirebaseAnalyticsUtil
