// Stand-in for Facebook FeatureManager.Callback (shrunk com.facebook.internal.o_2): c(enabled).
package com.facebook.internal

interface o_2 {
    fun c(enabled: Boolean)
}
