// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform.ComposeView): a FrameLayout that composes its content while attached to a window (again after a state it read changes) and keeps the UiNode list of the last composition. Drawing and layout do nothing.
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import java.lang.ref.WeakReference

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var content: (@Composable () -> Unit)? = null
    private var composer: O0.p_2? = null

    /** The controls and texts of the last composition, flat, in composition order. */
    var nodes: List<UiNode> = emptyList()
        private set

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        if (isAttachedToWindow) createComposition()
    }

    @Suppress("UNUSED_PARAMETER")
    fun setParentCompositionContext(parent: CompositionContext?) {}

    /** Composes now (a new composition when none is running). */
    fun createComposition() {
        val c = content ?: return
        val existing = composer
        if (existing != null && !existing.disposed) {
            existing.setContent(c)
            return
        }
        val created = O0.p_2(rootLocals(), this) { nodes = it }
        composer = created
        created.setContent(c)
    }

    fun disposeComposition() {
        composer?.dispose()
        composer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        synchronized(attached) {
            attached.removeAll { it.get() == null || it.get() === this }
            attached.add(WeakReference(this))
        }
        if (content != null) createComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        synchronized(attached) { attached.removeAll { it.get() == null || it.get() === this } }
        disposeComposition()
    }

    private fun rootLocals(): Map<CompositionLocal<*>, Any?> {
        val ctx = context
        val owner = findViewTreeLifecycleOwner() ?: findOwner(ctx)
        val m = HashMap<CompositionLocal<*>, Any?>()
        m[LocalContext] = ctx
        m[LocalConfiguration] = ctx.resources.configuration
        m[LocalView] = this
        m[LocalDensity] = androidx.compose.ui.unit.Density(ctx.resources.displayMetrics.density, ctx.resources.configuration.fontScale)
        if (owner != null) {
            m[LocalLifecycleOwner] = owner
            m[androidx.lifecycle.compose.LocalLifecycleOwner] = owner
        }
        return m
    }

    private fun findOwner(ctx: Context): LifecycleOwner? {
        var c: Context? = ctx
        while (c != null) {
            if (c is LifecycleOwner) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** One line per node, indented by depth (for printing a screen). */
    fun dump(): String = nodes.joinToString("\n") { "  ".repeat(it.depth) + it }

    companion object {
        private val attached = ArrayList<WeakReference<ComposeView>>()

        /** The ComposeViews attached to a window now. */
        @JvmStatic
        fun all(): List<ComposeView> = synchronized(attached) { attached.mapNotNull { it.get() } }
    }
}
