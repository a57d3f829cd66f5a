// Stand-in for UMP ConsentForm: only its dismissed-listener type (no form is shown here).
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}
