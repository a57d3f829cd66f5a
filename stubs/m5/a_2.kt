// Stand-in for Facebook CrashShieldHandler (shrunk m5.a_2): b(obj) = is the object shut off after a crash, a(obj, t) = shut it off after a crash.
package m5

import java.util.Collections
import java.util.WeakHashMap

object a_2 {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun b(obj: Any): Boolean = obj in crashing

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(obj: Any, t: Throwable?) {
        crashing.add(obj)
    }
}
