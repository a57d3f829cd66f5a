// Stand-in for Facebook GraphRequestBatch (shrunk com.facebook.E_2): f = the batch callbacks, each called with the batch.
package com.facebook

class E_2 {
    @JvmField
    val f: MutableList<Callback> = ArrayList()

    fun interface Callback {
        fun a(batch: E_2)
    }
}
