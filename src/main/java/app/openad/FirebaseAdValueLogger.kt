/*
 * Sends one paid_ad_impression analytics event per paid ad, with the unit id, format and value.
 */
package app.openad

import analytics.FirebaseAnalyticsUtil
import androidx.core.os.bundleOf
import com.google.android.gms.ads.AdValue

/** Logs the revenue of one paid ad event. */
object FirebaseAdValueLogger {
    fun log(adValue: AdValue, adUnitId: String, value: Double, type: String) {
        // value comes from the caller rather than from adValue.
        val params = bundleOf(
            "ad_unit_id" to adUnitId,
            "ad_format" to type,
            "value" to value,
            "currency" to adValue.currencyCode,
            "precision" to adValue.precisionType,
        )
        FirebaseAnalyticsUtil.getInstance().logEvent(params, "paid_ad_impression")
    }
}
