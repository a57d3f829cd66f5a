// Stand-in for an AppLovin SDK component (shrunk com.applovin.impl.sdk.d_2): d(component, event) records the event.
package com.applovin.impl.sdk

class d_2 {
    @JvmField
    val events: MutableList<com.applovin.impl.sdk.c_2.a_2> = ArrayList()

    companion object {
        @JvmStatic
        fun d(component: d_2, event: com.applovin.impl.sdk.c_2.a_2) {
            component.events.add(event)
        }
    }
}
