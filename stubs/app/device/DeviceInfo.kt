// Stand-in for Facebook InstrumentData (crash report record): create(e, type).save() / send() keeps the report in memory.
package app.device

import app.reports.ReportType

class DeviceInfo private constructor(@JvmField val error: Throwable?, @JvmField val type: ReportType) {
    fun save() {
        saved.add(this)
    }

    fun send() = save()

    companion object {
        @JvmField
        val saved: MutableList<DeviceInfo> = java.util.Collections.synchronizedList(ArrayList())

        @JvmStatic
        fun create(error: Throwable?, type: ReportType): DeviceInfo = DeviceInfo(error, type)
    }
}
