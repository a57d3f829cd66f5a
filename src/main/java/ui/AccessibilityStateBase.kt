package ui

import android.app.Dialog
import app.dialog.DialogHolder

/** The app-open path's name for [DialogHolder.dialog]. */
object AccessibilityStateBase {
    var currentDialog: Dialog?
        get() = DialogHolder.dialog
        set(value) {
            DialogHolder.dialog = value
        }
}
