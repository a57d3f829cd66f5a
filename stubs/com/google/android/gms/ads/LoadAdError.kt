// Stand-in for GMA LoadAdError (an AdError with the response info).
package com.google.android.gms.ads

class LoadAdError @JvmOverloads constructor(
    code: Int,
    message: String,
    domain: String,
    cause: AdError? = null,
    val responseInfo: ResponseInfo? = null,
) : AdError(code, message, domain, cause)
