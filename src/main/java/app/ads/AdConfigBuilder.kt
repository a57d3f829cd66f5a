package app.ads

typealias AdConfigBuilder = AdBanner
