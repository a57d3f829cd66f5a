// Stand-in for Play Core AppUpdateOptions (0 = flexible, 1 = immediate).
package com.google.android.play.core.appupdate

class AppUpdateOptions private constructor(private val type: Int) {
    fun appUpdateType(): Int = type

    class Builder internal constructor(private val type: Int) {
        fun build(): AppUpdateOptions = AppUpdateOptions(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder(type: Int): Builder = Builder(type)
    }
}
