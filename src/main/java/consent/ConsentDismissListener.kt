package consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** After the consent form closes (or was not needed), ads are allowed if consent permits. */
class ConsentDismissListener(private val manager: ConsentManager) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            manager.onConsentError(formError)
        } else {
            manager.updateCanRequestAds()
        }
    }
}
