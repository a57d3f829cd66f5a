package adconfig

typealias AdConfigBuilder = app.ads.AdBanner
