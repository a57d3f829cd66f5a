// Stand-in for Play Core InstallStateUpdatedListener.
package com.google.android.play.core.install

fun interface InstallStateUpdatedListener {
    fun onStateUpdate(state: InstallState)
}
