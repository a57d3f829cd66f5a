// Stand-in for Facebook InstrumentData (crash report record): create(e, type).save() / send() stores and sends nothing here.
package app.device

import app.reports.ReportType

class DeviceInfo private constructor(@JvmField val error: Throwable?, @JvmField val type: ReportType) {
    fun save() {
    }

    fun send() = save()

    companion object {
        @JvmStatic
        fun create(error: Throwable?, type: ReportType): DeviceInfo = DeviceInfo(error, type)
    }
}
