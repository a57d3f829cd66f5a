// Stand-in for UMP ConsentRequestParameters and its Builder: there is no consent form here, so the parameters are taken and not used.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    @Suppress("UNUSED_PARAMETER")
    class Builder {
        fun setTagForUnderAgeOfConsent(value: Boolean): Builder = this

        fun setConsentDebugSettings(settings: ConsentDebugSettings?): Builder = this

        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}
