// Stand-in for the invocation-handler wrapper of a web-message listener (shrunk into com.facebook.ads.internal.dynamicloading.g_2).
package com.facebook.ads.internal.dynamicloading

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class g_2(@JvmField val delegate: Any?, @JvmField val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? = null
}
