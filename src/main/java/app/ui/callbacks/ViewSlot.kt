package app.ui.callbacks

import android.view.View

/** A slot holding a view shown inside a composable (the banner's ad view). */
interface ViewSlot {
    val view: View
}
