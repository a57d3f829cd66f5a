// Stand-in for Facebook AppEventQueue (shrunk com.facebook.appevents.j_2): a = the in-memory event store, b = the flush scheduler,
// c = the pending flush, d = the flush job / d(reason) = flush now. A flush only drops the held events (no network).
package com.facebook.appevents

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

object j_2 {
    @JvmField
    val a = Store()

    @JvmStatic
    val b: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "fb-app-events").apply { isDaemon = true } }
    }

    @JvmField
    @Volatile
    var c: ScheduledFuture<*>? = null

    @JvmField
    val d: Runnable = Runnable {
        c = null
        d(q_2.TIMER)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(reason: q_2) {
        synchronized(a) {
            a.states.values.forEach { state ->
                synchronized(state) {
                    state.events.clear()
                }
            }
        }
    }

    /** AppEventCollection: d(pair) = the events of an app id, c() = number of events held. */
    class Store {
        @JvmField
        val states = HashMap<b_2, u_2>()

        @Synchronized
        fun d(pair: b_2): u_2? = states.getOrPut(pair) { u_2() }

        @Synchronized
        fun c(): Int = states.values.sumOf { it.events.size }
    }
}
