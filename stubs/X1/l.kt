// Stand-in for Jetpack Compose UI viewbinding (androidx.compose.ui.viewinterop, shrunk X1.l): AndroidViewBinding(inflate, modifier, update, composer, flags).
package X1

import android.view.LayoutInflater
import androidx.compose.ui.viewinterop.androidViewNode
import androidx.compose.ui.viewinterop.bindingRoot

/**
 * Builds a view node from an inflated binding's root; update receives that binding.
 */
object l {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(factory: Ga.c_2, modifier: a1.o_2?, update: Any?, composer: O0.p_2, flags: Int) {
        var binding: Any? = null
        androidViewNode(composer, factory.javaClass, modifier, { ctx ->
            binding = factory.invoke(LayoutInflater.from(ctx), composer.hostView, false)
            bindingRoot(binding)
        }, if (update == null) null else { _ -> binding?.let { O0.call1(update, it) } })
    }
}
