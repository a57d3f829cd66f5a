// Stand-in for Facebook InternalAppEventsLogger (shrunk com.facebook.appevents.m): f(params, name) logs an event in memory.
package com.facebook.appevents

import android.os.Bundle

class m {
    @JvmField
    val logged: MutableList<e_2> = java.util.Collections.synchronizedList(ArrayList())

    fun f(params: Bundle?, name: String) {
        logged.add(e_2(name, params))
    }
}
