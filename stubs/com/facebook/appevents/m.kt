// Stand-in for Facebook InternalAppEventsLogger (shrunk com.facebook.appevents.m): f(params, name) logs an event; nothing is sent or kept here.
package com.facebook.appevents

import android.os.Bundle

class m {
    @Suppress("UNUSED_PARAMETER")
    fun f(params: Bundle?, name: String) {
    }
}
