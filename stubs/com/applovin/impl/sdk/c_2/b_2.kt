// Stand-in for an AppLovin SDK event listener (shrunk com.applovin.impl.sdk.c_2.b_2).
package com.applovin.impl.sdk.c_2

interface b_2 {
    fun a(event: a_2)
}
