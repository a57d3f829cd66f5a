// Stand-in for merged static helpers in a foreign package (shrunk com.google.android.gms.ads.internal.client.a_2): the composite-key-hash setter of compiled layouts (j), a hash combiner (b), a message builder (e), a perf-metric finisher (n).
package com.google.android.gms.ads.internal.client

object a_2 {
    /** Stores the composite key hash in the current slot and applies its node setter. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun j(hash: Int, composer: O0.p_2, value: Int, setter: Function2<O0.p_2, Any?, Unit>) {
        composer.b0(hash)
        setter.invoke(composer, value)
    }

    /** (a + b) * c: one step of a 31-based hash. */
    @JvmStatic
    fun b(a: Int, b: Int, c: Int): Int = (a + b) * c

    /** message + value */
    @JvmStatic
    fun e(value: Int, message: String): String = message + value

    /** Finishes a network metric with its timer (no performance monitoring here). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(timer: Any?, builder: Any?, builder2: Any?) {}
}
