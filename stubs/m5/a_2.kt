// Stand-in for Facebook CrashShieldHandler (shrunk m5.a_2): b(obj) = is the object shut off after a crash, a(obj, t) = record the crash and shut it off.
package m5

import java.util.Collections
import java.util.WeakHashMap

object a_2 {
    private val crashing: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmField
    val handled: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun b(obj: Any): Boolean = obj in crashing

    @JvmStatic
    fun a(obj: Any, t: Throwable?) {
        crashing.add(obj)
        if (t != null) handled.add(t)
    }
}
