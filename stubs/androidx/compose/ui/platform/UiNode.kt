// Stand-in for Jetpack Compose UI (androidx.compose.ui.platform): the node list a composition leaves on its ComposeView (text, buttons, clickables, switches, sliders, fields, images, with the colours they are drawn in) so a test can read and drive a screen.
package androidx.compose.ui.platform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.TextUnit

/**
 * One control or text of the last composition. [kind] is "text", "button", "clickable",
 * "selectable", "toggleable", "switch", "checkbox", "radio", "slider", "textfield", "image",
 * "icon", "view", "progress", "dialog", "pointer", "box" (a layout drawn in a background colour)... [text] is the node's own text, or for a container
 * (button, clickable...) the texts composed inside it joined with " ".
 */
class UiNode(
    val kind: String,
    private val ownText: String? = null,
) {
    var parent: UiNode? = null
        internal set
    val children: MutableList<UiNode> = ArrayList()
    var checked: Boolean? = null
    var value: Float? = null
    var valueRange: ClosedFloatingPointRange<Float>? = null
    var enabled: Boolean = true
    /** The colours (ARGB) the code draws the node's text and background in, when it names them; a text's size. */
    var color: Long? = null
    var background: Long? = null
    var fontSize: TextUnit? = null
    /** The Android view of an AndroidView node. */
    var view: android.view.View? = null
    var onClick: (() -> Unit)? = null
    var onToggle: ((Boolean) -> Unit)? = null
    var onValue: ((Float) -> Unit)? = null
    var onInput: ((String) -> Unit)? = null
    /** A pointerInput node's tap and drag handlers (detectTapGestures, detectDragGestures). */
    var onTap: ((Offset) -> Unit)? = null
    var onDrag: ((PointerInputChange, Offset) -> Unit)? = null

    val text: String
        get() = ownText ?: label()

    private fun label(): String {
        val texts = ArrayList<String>()
        collect(this, texts, setOf("text", "textfield"))
        if (texts.isEmpty()) collect(this, texts, setOf("icon", "image"))
        return texts.joinToString(" ")
    }

    private fun collect(n: UiNode, out: MutableList<String>, kinds: Set<String>) {
        for (c in n.children) {
            val t = c.ownText
            if (c.kind in kinds && !t.isNullOrEmpty()) out.add(t)
            collect(c, out, kinds)
        }
    }

    val depth: Int
        get() {
            var d = 0
            var p = parent
            while (p != null) { d++; p = p.parent }
            return d
        }

    /**
     * Calls the node's click callback (or toggles a switch/checkbox); a node without one (a text
     * inside a button) clicks its nearest clickable parent (not past a dialog). False when nothing
     * was called or the node is disabled.
     */
    fun click(): Boolean {
        if (!enabled) return false
        onClick?.let { it(); return true }
        onToggle?.let { it(!(checked ?: false)); return true }
        val p = parent ?: return false
        return if (p.kind == "dialog") false else p.click()
    }

    /** True when the node has a callback of its own. */
    val actionable: Boolean
        get() = onClick != null || onToggle != null || onValue != null || onInput != null

    /** Calls onCheckedChange(!checked) (switch, checkbox, toggleable). */
    fun toggle(): Boolean {
        if (!enabled) return false
        onToggle?.let { it(!(checked ?: false)); return true }
        return click()
    }

    /** Calls a slider's onValueChange(v). */
    fun setValue(v: Float): Boolean {
        if (!enabled) return false
        val f = onValue ?: return false
        f(v)
        return true
    }

    /** Calls a text field's onValueChange(s). */
    fun input(s: String): Boolean {
        if (!enabled) return false
        val f = onInput ?: return false
        f(s)
        return true
    }

    override fun toString(): String {
        val b = StringBuilder(kind)
        val t = text
        if (t.isNotEmpty()) b.append(" \"").append(t).append('"')
        checked?.let { b.append(" checked=").append(it) }
        value?.let { b.append(" value=").append(it) }
        if (!enabled) b.append(" disabled")
        color?.let { b.append(" color=#%08X".format(it)) }
        background?.let { b.append(" background=#%08X".format(it)) }
        view?.let { b.append(' ').append(it.javaClass.simpleName) }
        return b.toString()
    }
}

/** A modifier element that makes its layout a clickable/toggleable node. */
interface InteractiveElement {
    fun toNode(): UiNode
    /** Adds to the node of an earlier element of the same chain (a second pointerInput). */
    fun addTo(node: UiNode) {}
}
