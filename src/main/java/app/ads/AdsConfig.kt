package app.ads

typealias AdsConfig = adsconfig.AdsConfig
