// Stand-in for Facebook AccessTokenAppIdPair (shrunk com.facebook.appevents.b_2).
package com.facebook.appevents

data class b_2(@JvmField val accessTokenString: String?, @JvmField val applicationId: String)
