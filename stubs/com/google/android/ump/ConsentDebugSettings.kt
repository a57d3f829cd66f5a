// Stand-in for UMP ConsentDebugSettings and its Builder.
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor(
    val isTestDevice: Boolean,
    val debugGeography: Int,
    val testDeviceHashedIds: List<String>,
) {
    class Builder(context: Context) {
        private var forceTesting = false
        private var geography = 0
        private val ids = ArrayList<String>()

        fun setForceTesting(value: Boolean): Builder = apply { forceTesting = value }

        fun setDebugGeography(value: Int): Builder = apply { geography = value }

        fun addTestDeviceHashedId(id: String): Builder = apply { ids.add(id) }

        fun build(): ConsentDebugSettings = ConsentDebugSettings(forceTesting, geography, ArrayList(ids))
    }
}
