package app.ads.ui

typealias BannerType = app.ads.BannerType
