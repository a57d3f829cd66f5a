package app.openad

typealias AppOpenAd = com.google.android.gms.ads.appopen.AppOpenAd
