// Stand-in for UMP ConsentDebugSettings and its Builder: there is no consent form here, so the debug settings are taken and not used.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor() {
    @Suppress("UNUSED_PARAMETER")
    class Builder(context: Context) {
        fun setForceTesting(value: Boolean): Builder = this

        fun setDebugGeography(value: Int): Builder = this

        fun addTestDeviceHashedId(id: String): Builder = this

        fun build(): ConsentDebugSettings = ConsentDebugSettings()
    }
}
