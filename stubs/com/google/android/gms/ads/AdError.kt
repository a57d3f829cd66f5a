// Stand-in for GMA AdError (code, message, domain).
package com.google.android.gms.ads

open class AdError @JvmOverloads constructor(
    val code: Int,
    val message: String,
    val domain: String,
    val cause: AdError? = null,
) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}
