package com.google.android.gms.internal.ads

/**
 * App helpers that sit under this shrunk name: m(name) logs an analytics event with no params;
 * c(value, hash, 31) folds a value into a running hash (hash * 31 + value.hashCode()).
 */
object b_2 {
    @JvmStatic
    fun m(name: String) = analytics.FirebaseAnalyticsUtil.getInstance().logEvent(null, name)

    @JvmStatic
    fun c(value: Any?, hash: Int, multiplier: Int): Int = hash * multiplier + (value?.hashCode() ?: 0)
}
