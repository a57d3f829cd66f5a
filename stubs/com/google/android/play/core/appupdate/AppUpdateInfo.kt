// Stand-in for Play Core AppUpdateInfo (availability 1 = none, 2 = available, 3 = in progress; install status codes as InstallStatus).
package com.google.android.play.core.appupdate

class AppUpdateInfo(
    private val packageName: String,
    private val availableVersionCode: Int,
    private val updateAvailability: Int,
    private val installStatus: Int,
    private val allowedUpdateTypes: Set<Int>,
) {
    fun updateAvailability(): Int = updateAvailability

    fun installStatus(): Int = installStatus

    fun isUpdateTypeAllowed(type: Int): Boolean = type in allowedUpdateTypes

    override fun toString(): String =
        "AppUpdateInfo(packageName=$packageName, availableVersionCode=$availableVersionCode, updateAvailability=$updateAvailability, installStatus=$installStatus)"
}
