// Stand-in for Play Core's Logger (shrunk j6.l): e is the app-update logger, c its tag.
package j6

import android.util.Log

class l(@JvmField val c: String) {
    fun i(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", J6.A_2.j(c, format, *args))
    }

    companion object {
        @JvmField
        val e = l("AppUpdateService")
    }
}
