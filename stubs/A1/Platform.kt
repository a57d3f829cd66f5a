// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform, shrunk A1.*): ComposeView subclass O0_2, NoInspectorInfo holder r_2, keyboard controller y1_2/R0_2, merged lambda r0_2.
package A1

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.SoftwareKeyboardController

/** ComposeView as the compiled activity base creates it; also takes a compiled composable lambda. */
open class O0_2(context: Context) : ComposeView(context) {
    fun setContent(content: W0.a_2) {
        setContent { content.invoke(currentComposer, 1) }
    }
}

object r_2 {
    @JvmField val h: InspectorInfo.() -> Unit = NoInspectorInfo
}

/** SoftwareKeyboardController. */
interface y1_2 : SoftwareKeyboardController

/** The keyboard controller: a() hides the keyboard (nothing is shown here). */
open class R0_2 : y1_2 {
    fun a() = hide()
    override fun hide() {}
}

/**
 * Merged small lambdas of the ui package. Kind 17: (index) -> key(list[index]) for lazy list keys;
 * the other kinds (layout placement blocks) do nothing here since layout does not run.
 */
class r0_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        17 -> O0.call1(a, (b as List<*>)[p1 as Int])
        else -> Unit
    }
}
