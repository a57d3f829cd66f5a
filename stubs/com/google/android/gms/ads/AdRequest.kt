// Stand-in for GMA AdRequest and its Builder (network extras kept per adapter class).
package com.google.android.gms.ads

import android.os.Bundle

open class AdRequest protected constructor(builder: Builder) {
    val networkExtras: Map<Class<*>, Bundle> = HashMap(builder.extras)

    open class Builder {
        internal val extras = HashMap<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapter: Class<*>, extras: Bundle): Builder = apply { this.extras[adapter] = extras }

        open fun build(): AdRequest = AdRequest(this)
    }
}
