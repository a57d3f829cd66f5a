// Stand-in for the Facebook SDK core (FacebookSdk, shrunk com.facebook.u_2): a() = application context, c() = executor, f() = limit-event-usage flag.
package com.facebook

import android.content.Context
import java.util.concurrent.Executor

object u_2 {
    /** The SDK instance itself (used as a lock / crash-shield key). */
    @JvmStatic
    val a: Any
        get() = this

    @JvmStatic
    fun a(): Context = com.pridatra.flaskalert.App.instance.applicationContext

    /** The SDK executor: runs the work in place. */
    @JvmStatic
    fun c(): Executor = Executor { it.run() }

    /** getLimitEventAndDataUsage: off. */
    @JvmStatic
    fun f(context: Context): Boolean = false
}
