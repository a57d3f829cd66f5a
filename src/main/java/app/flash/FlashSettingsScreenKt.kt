package app.flash

import androidx.compose.runtime.Composer
import app.ads.PaidEventListener
import app.compose.ComposeLambda

object FlashSettingsScreenKt {
    /** The value slider of a listener's state (the merged lambda's last body), as compiled callers call it. */
    @JvmStatic
    fun ShowBanner(listener: PaidEventListener, onChange: Function1<*, *>, composer: Composer, changed: Int) {
        ComposeLambda(3, listener, onChange).invoke(null, composer, changed)
    }
}
