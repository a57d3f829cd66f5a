package app.events

typealias AnalyticsLogger = analytics.FirebaseAnalyticsUtil
