// Stand-in for GMA AdManagerAdViewOptions.
package com.google.android.gms.ads.formats

class AdManagerAdViewOptions private constructor(val manualImpressionsEnabled: Boolean) {
    class Builder {
        private var manual = false

        fun setManualImpressionsEnabled(value: Boolean): Builder = apply { manual = value }

        fun build(): AdManagerAdViewOptions = AdManagerAdViewOptions(manual)
    }
}
