// App code under a Compose runtime name (shrunk O0.d_2): h(...) is a compiled app composable that only ModeDispatcher's
// variant 2 calls. Nothing constructs ModeDispatcher, so nothing reaches it, and its body is empty.
package O0

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(packages: Any?, first: Function0<*>?, second: Function0<*>?, third: Function0<*>?, fourth: Function0<*>?, composer: p_2, flags: Int) {}
}
