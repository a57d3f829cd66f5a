/*
 * Serves as a native ad loaded listener and as an OkHttp callback, with three untyped fields whose
 * contents depend on the constructor used. Built for an ad load, the fields hold the loader, the
 * ad unit and the waiting continuation, which onNativeAdLoaded casts back to log, report timing
 * and resume with the ad. Built around a Callback, onFailure and onResponse record call details
 * and timing, then forward to that callback. The other constructors fill the fields with lists.
 */
package app.ads.nativead

import app.ads.unit.AdUnit
import app.ads.unit.AdUnitFormatter
import androidx.core.os.bundleOf
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

internal class NativeAdCallback : NativeAd.OnNativeAdLoadedListener, Callback {
    /**
     * Every method casts these fields to the types its path expects, so it must only run on an
     * instance built by the matching constructor.
     */
    val delegate: Any
    val metrics: Any
    val timer: Any

    constructor(owner: NativeAdLoader, adUnit: AdUnit, startTime: Long, continuation: CancellableContinuation<NativeAd?>) {
        this.delegate = owner
        this.metrics = adUnit
        this.startTime = startTime
        this.timer = continuation
    }

    constructor(adLoader: E.a0_2) {
        delegate = ArrayList<Any?>()
        metrics = ArrayList<Any?>()
        timer = ArrayList<Any?>()
        startTime = START_TIME_DEFAULT
        // Mode 1 puts the source into the first list only.
        addMode(adLoader, 1)
    }

    constructor(delegate: Callback, metrics: w7.e_2, timer: x7.i_2, startTime: Long) {
        this.delegate = delegate
        this.metrics = r7.e_2(metrics)
        this.startTime = startTime
        this.timer = timer
    }

    constructor(other: NativeAdCallback) {
        // The copy shares the other instance's lists through read-only views rather than copying
        // their elements.
        delegate = Collections.unmodifiableList(other.delegate as ArrayList<*>)
        metrics = Collections.unmodifiableList(other.metrics as ArrayList<*>)
        timer = Collections.unmodifiableList(other.timer as ArrayList<*>)
        startTime = other.startTime
    }

    fun addMode(adSource: E.a0_2, mode: Int) {
        // Only modes 1..7 satisfy the condition passed with the message; mode 3 adds the source to
        // both lists, and mode 4 adds it to neither.
        j6.b_2.h("Invalid metering mode " + mode, mode >= 1 && mode <= 7)
        // Bit 1 adds the point to the first list, bit 2 to the second
        if ((mode and 1) != 0) {
            (delegate as ArrayList<Any?>).add(adSource)
        }
        if ((mode and 2) != 0) {
            (metrics as ArrayList<Any?>).add(adSource)
        }
    }

    val startTime: Long

    override fun onFailure(call: Call, e: IOException) {
        val request = call.request()
        val builder = metrics as r7.e_2
        if ((!(request == null))) {
            val url = request.url
            if (!(url == null)) {
                builder.l(url.toUrl().toString())
            }
            val method = request.method
            if (!(method == null)) {
                builder.e(method)
            }
        }
        builder.h(startTime)
        com.google.android.gms.ads.internal.client.a_2.n(timer as x7.i_2, builder, builder)
        (delegate as Callback).onFailure(call, e)
    }

    public override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val mediationAdapterClassName = nativeAd.responseInfo?.mediationAdapterClassName

        // Service is the last dot-separated part of the adapter class name, e.g. x.y.SomeAdapter
        // gives SomeAdapter; it is null when there is no response info.
        val service = mediationAdapterClassName?.split(".")?.lastOrNull()

        val owner = delegate as NativeAdLoader
        val adUnit = metrics as AdUnit
        app.logging.LogFactory.logger.setTag(owner.tag)
        app.logging.LogFactory.logger.debug("onAdLoaded: " + AdUnitFormatter.format(adUnit) + " " + service)
        nativeAd.setOnPaidEventListener { adValue -> owner.onPaidEvent(adUnit, nativeAd, adValue) }
        val eventName = "time_" + adUnit.eventName

        // Elapsed load time in milliseconds is logged under time_ plus the unit's event name.
        val params = bundleOf("time" to (System.currentTimeMillis() - startTime))
        analytics.FirebaseAnalyticsUtil.getInstance().logEvent(params, eventName)
        app.logging.LogFactory.logger.setTag("FirebaseAnalyticsUtil")
        app.logging.LogFactory.logger.debug("logEvent: " + eventName + " - " + params)

        (timer as CancellableContinuation<NativeAd?>).resumeWith(Result.success(nativeAd))
    }

    override fun onResponse(call: Call, response: Response) {
        val currentTime = (timer as x7.i_2).c()
        FirebasePerfOkHttpClient.a(response, metrics as r7.e_2, startTime, currentTime)
        (delegate as Callback).onResponse(call, response)
    }

    companion object {
        private const val START_TIME_DEFAULT = 5000L
    }
}
