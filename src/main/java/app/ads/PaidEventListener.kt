package app.ads

import app.ads.unit.AdUnit
import app.openad.FirebaseAdValueLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Paid-event listener of a banner (kind 0) or an interstitial (kind 1): the ad value goes to the
 * analytics revenue log. [state] is the holder slot other callers keep on the same object.
 */
class PaidEventListener(
    private val owner: Any?,
    private val adUnit: AdUnit,
    private val ad: Any?,
    private val kind: Int,
) : OnPaidEventListener {
    var state: Any? = null

    override fun onPaidEvent(adValue: AdValue) {
        val type = if (kind == 0) "banner" else "interstitial"
        FirebaseAdValueLogger.log(adValue = adValue, adUnitId = adUnit.id, value = adValue.valueMicros / 1_000_000.0, type = type)
    }
}
