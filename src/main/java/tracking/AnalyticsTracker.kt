package tracking

typealias AnalyticsTracker = app.network.AnalyticsTracker
