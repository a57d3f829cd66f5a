// Stand-in for Play Core InstallState (status codes as InstallStatus: 0 unknown, 1 pending, 2 downloading, 3 installing, 4 installed, 5 failed, 6 canceled, 11 downloaded).
package com.google.android.play.core.install

class InstallState(private val installStatus: Int, private val packageName: String) {
    fun installStatus(): Int = installStatus

    override fun toString(): String = "InstallState{installStatus=$installStatus, packageName=$packageName}"
}
