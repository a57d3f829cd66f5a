// Stand-in for GMA LoadAdError (an AdError of a failed load).
package com.google.android.gms.ads

class LoadAdError @JvmOverloads constructor(
    code: Int,
    message: String,
    domain: String,
    cause: AdError? = null,
) : AdError(code, message, domain, cause)
