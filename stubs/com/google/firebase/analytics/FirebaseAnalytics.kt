// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): logs events in memory (loggedEvents, readable by tests).
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** The measurement client (zzdf): zza = collection switch (nothing is collected here), zzc = consent bundle. */
    @JvmField
    val a = Client()

    @Volatile
    var consent: Bundle = Bundle()
        private set

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params?.let { Bundle(it) })
    }

    inner class Client {
        @Suppress("UNUSED_PARAMETER")
        fun zza(enabled: Boolean) {
        }

        fun zzc(bundle: Bundle) {
            consent = Bundle(bundle)
        }
    }

    enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    enum class ConsentStatus { GRANTED, DENIED }

    companion object {
        private val instance = FirebaseAnalytics()

        /** Every logged event as (name, params), in order. */
        @JvmField
        val loggedEvents: MutableList<Pair<String, Bundle?>> = java.util.Collections.synchronizedList(ArrayList())

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
