// Stand-in for GMA AdSize (banner size in dp).
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** Anchored adaptive banner: the given width, about 15% of it high (50..90 dp). */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, (width * 15 / 100).coerceIn(50, 90))
    }
}
