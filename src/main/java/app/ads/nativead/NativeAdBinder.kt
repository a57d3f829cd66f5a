package app.ads.nativead

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pridatra.flaskalert.R

/** Fills a native ad layout (its views found by the ad view ids) with one ad. */
object NativeAdBinder {
    fun bind(root: View, ad: NativeAd) {
        val adView = findAdView(root) ?: return
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val action = adView.findViewById<TextView>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val advertiser = adView.findViewById<TextView>(R.id.ad_advertiser)
        headline?.text = ad.headline
        body?.text = ad.body
        action?.text = ad.callToAction
        advertiser?.text = ad.advertiser
        val drawable = ad.icon?.drawable
        if (icon != null && drawable != null) icon.setImageDrawable(drawable)
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = action
        adView.iconView = icon
        adView.advertiserView = advertiser
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.setNativeAd(ad)
    }

    private fun findAdView(view: View): NativeAdView? {
        if (view is NativeAdView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findAdView(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }
}
