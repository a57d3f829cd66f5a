// Stand-in for Jetpack Compose runtime (androidx.compose.runtime, shrunk O0.p_2 = ComposerImpl): THE composer. Keeps remembered values by group and position, records state reads (a write posts a recomposition on the main looper), runs effects after each pass and builds the UiNode list of its ComposeView (a layout with a background colour and no control is a "box" node).
package O0

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.StateReader
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.platform.InteractiveElement
import androidx.compose.ui.platform.UiNode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class p_2(
    private val rootLocals: Map<CompositionLocal<*>, Any?>,
    /** The ComposeView (AndroidView views are added to it as children). */
    val hostView: android.view.ViewGroup?,
    private val onComposed: (List<UiNode>) -> Unit,
) : app.ui.Composer() {

    /** A group of remembered values: positional slots plus child groups matched by (key, occurrence). */
    private class Group {
        val slots = ArrayList<Any?>()
        var cursor = 0
        val children = HashMap<Any?, ArrayList<Group>>()
        val seen = HashMap<Any?, Int>()
        var pass = 0
    }

    private val root = Group()
    private val groups = ArrayList<Group>()
    private var pass = 0
    private val localStack = ArrayList<Map<CompositionLocal<*>, Any?>>()
    private var nodes = ArrayList<UiNode>()
    private val parents = ArrayList<UiNode?>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val sideEffects = ArrayList<() -> Unit>()
    private var content: (() -> Unit)? = null
    private var composing = false
    @Volatile private var scheduled = false
    var disposed = false
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val recomposeTask = Runnable {
        scheduled = false
        compose()
    }
    private val reader = object : StateReader() {
        override fun onStateChanged() = invalidate()
    }

    private val top: Group get() = groups[groups.size - 1]

    // ---------------------------------------------------------------- composition lifecycle

    fun setContent(content: () -> Unit) {
        this.content = content
        compose()
    }

    /** Posts a recomposition on the main looper (once until it runs). */
    fun invalidate() {
        if (disposed || scheduled) return
        scheduled = true
        handler.post(recomposeTask)
    }

    /** Runs the content now: remembered values are found again by group and position. */
    fun compose() {
        if (disposed) return
        if (composing) { invalidate(); return }
        val c = content ?: return
        if (scheduled) { scheduled = false; handler.removeCallbacks(recomposeTask) }
        composing = true
        pass++
        reader.clearReads()
        groups.clear()
        groups.add(root)
        root.cursor = 0
        root.seen.clear()
        root.pass = pass
        localStack.clear()
        localStack.add(rootLocals)
        parents.clear()
        val out = ArrayList<UiNode>()
        nodes = out
        val prev = active.get()
        active.set(this)
        try {
            reader.observeReads(c)
        } finally {
            active.set(prev)
            composing = false
        }
        sweep(root)
        applyChanges()
        onComposed(out)
    }

    private fun applyChanges() {
        if (forgotten.isNotEmpty()) {
            val f = ArrayList(forgotten); forgotten.clear()
            for (o in f.asReversed()) o.onForgotten()
        }
        if (remembered.isNotEmpty()) {
            val r = ArrayList(remembered); remembered.clear()
            for (o in r) o.onRemembered()
        }
        if (sideEffects.isNotEmpty()) {
            val s = ArrayList(sideEffects); sideEffects.clear()
            for (e in s) e()
        }
    }

    /** Drops the groups this pass did not reach (their remembered observers are forgotten). */
    private fun sweep(g: Group) {
        for (list in g.children.values) {
            val it = list.iterator()
            while (it.hasNext()) {
                val child = it.next()
                if (child.pass != pass) {
                    forgetAll(child)
                    it.remove()
                } else {
                    sweep(child)
                }
            }
        }
    }

    private fun forgetAll(g: Group) {
        for (list in g.children.values) for (child in list) forgetAll(child)
        g.children.clear()
        for (v in g.slots) if (v is RememberObserver) forgotten.add(v)
        g.slots.clear()
    }

    /** Leaves the composition: every remembered observer is forgotten (effects cancelled/disposed). */
    fun dispose() {
        if (disposed) return
        disposed = true
        handler.removeCallbacks(recomposeTask)
        reader.clearReads()
        forgetAll(root)
        remembered.clear()
        sideEffects.clear()
        val f = ArrayList(forgotten); forgotten.clear()
        for (o in f.asReversed()) o.onForgotten()
    }

    // ---------------------------------------------------------------- groups and slots

    /** Starts a group: the values remembered inside it are matched by (key, occurrence in the parent). */
    fun enterGroup(key: Any?) {
        val parent = top
        val n = parent.seen[key] ?: 0
        parent.seen[key] = n + 1
        val list = parent.children.getOrPut(key) { ArrayList() }
        val g = if (n < list.size) list[n] else Group().also { list.add(it) }
        g.cursor = 0
        g.seen.clear()
        g.pass = pass
        groups.add(g)
    }

    fun exitGroup() {
        if (groups.size > 1) groups.removeAt(groups.size - 1)
    }

    inline fun <T> inGroup(key: Any?, block: () -> T): T {
        enterGroup(key)
        try { return block() } finally { exitGroup() }
    }

    private fun nextSlotValue(): Any? {
        val g = top
        val v = if (g.cursor < g.slots.size) g.slots[g.cursor] else { g.slots.add(Composer.Empty); Composer.Empty }
        g.cursor++
        return v
    }

    private fun writeSlot(value: Any?) {
        val g = top
        val i = g.cursor - 1
        if (i < 0) {
            g.slots.add(0, value)
            g.cursor = 1
        } else {
            val old = g.slots[i]
            if (old === value) return
            g.slots[i] = value
            if (old is RememberObserver) forgotten.add(old)
        }
        if (value is RememberObserver) remembered.add(value)
    }

    /** remember(keys) { calculation } kept in its own group keyed by [groupKey] (the call site). */
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberAt(groupKey: Any?, keys: Array<out Any?>, calculation: () -> T): T {
        enterGroup(groupKey)
        try {
            var invalid = false
            for (k in keys) invalid = changed(k) or invalid
            val v = nextSlotValue()
            if (!invalid && v !== Composer.Empty) return v as T
            val created = calculation()
            writeSlot(created)
            return created
        } finally {
            exitGroup()
        }
    }

    // ---------------------------------------------------------------- nodes (layouts, controls)

    /** Starts a layout node (V / startNode); its modifier may make it a clickable node. */
    fun startLayout(key: Any?, modifier: a1.o_2?) {
        enterGroup(key)
        parents.add(null)
        if (modifier != null) setNodeModifier(materialize(modifier))
    }

    fun endLayout() {
        if (parents.isNotEmpty()) parents.removeAt(parents.size - 1)
        exitGroup()
    }

    /** The modifier of the open layout node: a clickable/toggleable element makes it a node of the list. */
    fun setNodeModifier(modifier: a1.o_2) {
        val n = interactiveNode(modifier)
        if (n == null) { background(modifier)?.let { c -> addNode(UiNode("box").also { it.background = c }) }; return }
        if (parents.isEmpty()) { addNode(n); return }
        if (parents[parents.size - 1] != null) return
        addNode(n)
        parents[parents.size - 1] = n
    }

    /** Records a leaf (text, switch, image...); a clickable modifier wraps it in a clickable node. */
    fun addLeaf(node: UiNode, modifier: a1.o_2?) {
        val m = modifier?.let { materialize(it) }
        val wrapper = m?.let { interactiveNode(it) }
        if (wrapper != null) {
            addNode(wrapper)
            parents.add(wrapper)
            addNode(node)
            parents.removeAt(parents.size - 1)
        } else {
            addNode(node.also { if (m != null) it.background = background(m) })
        }
    }

    /** Opens a container node (button, dialog...) whose content's texts become its label. */
    fun startContainer(key: Any?, node: UiNode, modifier: a1.o_2?) {
        val wrapper = modifier?.let { interactiveNode(materialize(it)) }
        enterGroup(key)
        if (wrapper != null) { addNode(wrapper); parents.add(wrapper) } else parents.add(null)
        addNode(node)
        parents.add(node)
    }

    fun endContainer() {
        if (parents.isNotEmpty()) parents.removeAt(parents.size - 1)
        if (parents.isNotEmpty()) parents.removeAt(parents.size - 1)
        exitGroup()
    }

    fun addNode(node: UiNode) {
        var parent: UiNode? = null
        for (i in parents.indices.reversed()) { if (parents[i] != null) { parent = parents[i]; break } }
        node.parent = parent
        parent?.children?.add(node)
        nodes.add(node)
    }

    private fun interactiveNode(modifier: a1.o_2): UiNode? =
        modifier.foldIn<UiNode?>(null) { node, e ->
            val el = e as? InteractiveElement
            if (el == null) node else node?.also { el.addTo(it) } ?: el.toNode()
        }?.also { it.background = background(modifier) }

    /** The colour of the modifier's first background element (ARGB); null for none or a brush. */
    private fun background(modifier: a1.o_2): Long? = modifier.foldIn<Long?>(null) { acc, e ->
        acc ?: ((e as? a1.InertElement)?.takeIf { it.name == "background" }?.args?.firstOrNull() as? h1.w_2)?.a
    }

    /** Resolves composed modifiers (a1.p_2.e / materializeModifier). */
    fun materialize(modifier: a1.o_2): a1.o_2 {
        if (modifier.all { it !is ComposedModifier }) return modifier
        return modifier.foldIn(a1.l.a as a1.o_2) { acc, e ->
            if (e is ComposedModifier) {
                val produced = inGroup(e.factory.javaClass) { e.factory(a1.l.a) }
                acc.then(materialize(produced))
            } else acc.then(e)
        }
    }

    // ---------------------------------------------------------------- locals

    fun provide(values: Array<out ProvidedValue<*>>, content: () -> Unit) {
        val m = HashMap<CompositionLocal<*>, Any?>()
        for (v in values) m[v.compositionLocal] = v.value
        localStack.add(m)
        try { content() } finally { localStack.removeAt(localStack.size - 1) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T {
        for (i in localStack.indices.reversed()) {
            val m = localStack[i]
            if (m.containsKey(key)) return m[key] as T
        }
        return key.defaultValue
    }

    override val currentCompositionLocalMap: CompositionLocalMap
        get() {
            val all = HashMap<CompositionLocal<*>, Any?>()
            for (m in localStack) all.putAll(m)
            return o0_2(all)
        }

    // ---------------------------------------------------------------- Composer API

    override val skipping: Boolean get() = false
    override val compoundKeyHash: Int get() = System.identityHashCode(top)
    override val applyCoroutineContext: CoroutineContext get() = Dispatchers.Main

    override fun changed(value: Any?): Boolean {
        val old = nextSlotValue()
        if (old != value) { writeSlot(value); return true }
        return false
    }

    override fun changedInstance(value: Any?): Boolean {
        val old = nextSlotValue()
        if (old !== value) { writeSlot(value); return true }
        return false
    }

    override fun rememberedValue(): Any? = nextSlotValue()
    override fun updateRememberedValue(value: Any?) = writeSlot(value)
    override fun startReplaceableGroup(key: Int) = enterGroup(key)
    override fun endReplaceableGroup() = exitGroup()
    override fun skipToGroupEnd() {}
    override fun skipCurrentGroup() {}
    override fun recordSideEffect(effect: () -> Unit) { sideEffects.add(effect) }

    // ---------------------------------------------------------------- shrunk names (compiled code)

    /** rememberedValue */
    fun G(): Any? = nextSlotValue()
    /** updateRememberedValue */
    fun b0(value: Any?) = writeSlot(value)
    /** inserting (always false: values are read back with G() first) */
    val O: Boolean get() = false
    /** compoundKeyHash */
    val P: Int get() = compoundKeyHash
    /** skipping (never) */
    fun x(): Boolean = false
    /** skipToGroupEnd */
    fun L() {}
    /** changed(Object) */
    fun f(value: Any?): Boolean = changed(value)
    /** changed(Boolean) */
    fun g(value: Boolean): Boolean = changed(value)
    /** changedInstance */
    fun h(value: Any?): Boolean = changedInstance(value)
    /** startReplaceableGroup */
    fun R(key: Int) = enterGroup(key)
    /** end: p(true) ends a node, p(false) a group */
    fun p(isNode: Boolean) { if (isNode) endLayout() else exitGroup() }
    /** currentCompositionLocalMap */
    fun m(): o0_2 = currentCompositionLocalMap as o0_2
    /** consume(CompositionLocal) */
    fun <T> k(local: CompositionLocal<T>): T = consume(local)
    /** useNode */
    fun e0() {}
    /** createNode */
    @Suppress("UNUSED_PARAMETER")
    fun l(factory: Any?) {}
    /** startReusableNode */
    fun V() = startLayout(NodeKey, null)

    private object NodeKey

    companion object {
        private val active = ThreadLocal<p_2?>()
        /** The composer running now on this thread, or null. */
        @JvmStatic fun current(): p_2? = active.get()
        @JvmStatic fun requireCurrent(): p_2 =
            active.get() ?: throw IllegalStateException(
                "Composable called outside a composition (none runs on this thread in this class loader: code in kotlin.* packages runs outside the Robolectric sandbox)"
            )
    }
}
