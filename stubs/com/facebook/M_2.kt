// Stand-in for Facebook UserSettingsManager (shrunk com.facebook.M_2): a = the manager (e() initialise), g = auto-log-app-events setting, c() = its value.
package com.facebook

object M_2 {
    @JvmStatic
    val a: M_2
        get() = this

    @JvmField
    val g = Setting(true)

    fun e() {}

    @JvmStatic
    fun c(): Boolean = g.a()

    class Setting(@JvmField var value: Boolean) {
        fun a(): Boolean = value
    }
}
