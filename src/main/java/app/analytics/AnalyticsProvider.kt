package app.analytics

/** The analytics wrapper under the name AnalyticsProvider (instance().logEvent(bundle, name)). */
typealias AnalyticsProvider = analytics.FirebaseAnalyticsUtil
