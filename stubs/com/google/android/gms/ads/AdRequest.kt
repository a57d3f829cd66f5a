// Stand-in for GMA AdRequest and its Builder (no network here: the extras are taken and not used).
package com.google.android.gms.ads

import android.os.Bundle

open class AdRequest protected constructor() {
    open class Builder {
        @Suppress("UNUSED_PARAMETER")
        fun addNetworkExtrasBundle(adapter: Class<*>, extras: Bundle): Builder = this

        open fun build(): AdRequest = AdRequest()
    }
}
