// Stand-in for UMP ConsentRequestParameters and its Builder.
package com.google.android.ump

class ConsentRequestParameters private constructor(
    val isTagForUnderAgeOfConsent: Boolean,
    val consentDebugSettings: ConsentDebugSettings?,
) {
    class Builder {
        private var underAge = false
        private var debug: ConsentDebugSettings? = null

        fun setTagForUnderAgeOfConsent(value: Boolean): Builder = apply { underAge = value }

        fun setConsentDebugSettings(settings: ConsentDebugSettings?): Builder = apply { debug = settings }

        fun build(): ConsentRequestParameters = ConsentRequestParameters(underAge, debug)
    }
}
