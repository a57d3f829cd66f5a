package device

import android.os.Build

/** Device checks of the LED cast action. */
object DeviceInfo {
    /**
     * True on ROMs that keep screen casting under the wireless settings rather than in a cast
     * settings screen of their own.
     */
    @JvmStatic
    fun useWirelessSettings(): Boolean =
        Build.MANUFACTURER.lowercase() in setOf("xiaomi", "redmi", "poco", "huawei", "honor")

    /** The crash handler's report (Facebook InstrumentData): report(e, type).send() (app.device.DeviceInfo, which keeps nothing). */
    @JvmStatic
    fun report(error: Throwable?, type: app.reports.ReportType): app.device.DeviceInfo = app.device.DeviceInfo.create(error, type)
}
