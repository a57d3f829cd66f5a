package app.events

typealias Analytics = analytics.Analytics
