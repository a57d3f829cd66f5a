// Stand-in for Vungle's Android platform info (shrunk com.vungle.ads.internal.platform.a_2): b() stores the App Set id.
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class a_2 {
    @JvmField
    var appSetId: String? = null

    companion object {
        @JvmStatic
        fun b(platform: a_2, info: AppSetIdInfo) {
            platform.appSetId = info.id
        }
    }
}
