package app.dialog

import android.app.Dialog

/** The loading screen shown just before a full-screen ad; closed by the ad's callbacks. */
object DialogHolder {
    @JvmStatic
    var dialog: Dialog? = null
}
