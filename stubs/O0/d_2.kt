// Stand-in for repackaged app code in the Compose runtime package (shrunk O0.d_2): h(...) is a compiled app composable that only the restart lambda ModeDispatcher (variant 2) calls, and nothing builds that variant; it composes nothing here.
package O0

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(packages: Any?, first: Function0<*>?, second: Function0<*>?, third: Function0<*>?, fourth: Function0<*>?, composer: p_2, flags: Int) {}
}
