// Stand-in for a Facebook SDK callable task (shrunk com.facebook.t_2).
package com.facebook

fun interface t_2 {
    fun call(): Any?
}
