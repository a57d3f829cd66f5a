// Stand-in for Facebook SessionEventsState (shrunk com.facebook.appevents.u_2): the events of one app id, kept in memory.
package com.facebook.appevents

class u_2 {
    @JvmField
    val events: MutableList<e_2> = ArrayList()

    @Synchronized
    fun a(event: e_2) {
        events.add(event)
    }
}
