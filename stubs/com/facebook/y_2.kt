// Stand-in for Facebook GraphRequest.Callback (shrunk com.facebook.y_2): a(response).
package com.facebook

fun interface y_2 {
    fun a(response: F_2)
}
