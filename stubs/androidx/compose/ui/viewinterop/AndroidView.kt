// Stand-in for Jetpack Compose UI (androidx.compose.ui.viewinterop): AndroidView calls the factory once per place in the composition, keep the View (added as a child of the ComposeView while composed) and call update at each composition.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UiNode

class AndroidViewHolder(val view: View, private val host: ViewGroup?) : RememberObserver {
    override fun onRemembered() {
        if (host != null && view.parent == null) host.addView(view)
    }
    override fun onForgotten() {
        if (host != null && view.parent === host) host.removeView(view)
    }
}

/** Shared body of AndroidView and its compiled forms. */
fun androidViewNode(composer: O0.p_2, key: Any, modifier: Modifier?, create: (Context) -> View, update: ((View) -> Unit)?) {
    val context = composer.consume(LocalContext)
    val holder = composer.rememberAt(key, emptyArray()) { AndroidViewHolder(create(context), composer.hostView) }
    update?.invoke(holder.view)
    composer.addLeaf(UiNode("view").also { it.view = holder.view }, modifier)
}

val NoOpUpdate: View.() -> Unit = {}

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = NoOpUpdate,
) {
    @Suppress("UNCHECKED_CAST")
    androidViewNode(O0.p_2.requireCurrent(), factory.javaClass, modifier, factory, update as (View) -> Unit)
}

/** The root view of a view binding (its getRoot()). */
fun bindingRoot(binding: Any?): View = when (binding) {
    is View -> binding
    null -> throw NullPointerException("binding")
    else -> binding.javaClass.getMethod("getRoot").invoke(binding) as View
}

/** AndroidView(factory, modifier, update) as the compiled code calls it. */
object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(factory: Any, modifier: a1.o_2?, update: Any?, composer: O0.p_2, flags: Int, mask: Int) {
        androidViewNode(composer, factory.javaClass, modifier, { ctx -> O0.call1(factory, ctx) as View },
            if (update == null) null else { v -> O0.call1(update, v) })
    }
}
