// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): the Composer API that source-form code calls; O0.p_2 is the one implementation.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

abstract class Composer {
    abstract val inserting: Boolean
    abstract val skipping: Boolean
    abstract val defaultsInvalid: Boolean
    abstract val compoundKeyHash: Int
    abstract val applyCoroutineContext: CoroutineContext
    abstract val currentCompositionLocalMap: CompositionLocalMap

    abstract fun changed(value: Any?): Boolean
    open fun changed(value: Boolean): Boolean = changed(value as Any?)
    open fun changed(value: Int): Boolean = changed(value as Any?)
    open fun changed(value: Long): Boolean = changed(value as Any?)
    open fun changed(value: Float): Boolean = changed(value as Any?)
    open fun changed(value: Double): Boolean = changed(value as Any?)
    open fun changed(value: Char): Boolean = changed(value as Any?)
    abstract fun changedInstance(value: Any?): Boolean

    abstract fun rememberedValue(): Any?
    abstract fun updateRememberedValue(value: Any?)

    abstract fun startReplaceableGroup(key: Int)
    abstract fun endReplaceableGroup()
    open fun startReplaceGroup(key: Int) = startReplaceableGroup(key)
    open fun endReplaceGroup() = endReplaceableGroup()
    open fun startMovableGroup(key: Int, dataKey: Any?) = startReplaceableGroup(key)
    open fun endMovableGroup() = endReplaceableGroup()
    abstract fun startRestartGroup(key: Int): Composer
    abstract fun endRestartGroup(): ScopeUpdateScope?
    open fun startDefaults() {}
    open fun endDefaults() {}
    abstract fun skipToGroupEnd()
    abstract fun skipCurrentGroup()

    abstract fun startNode()
    abstract fun startReusableNode()
    abstract fun <T> createNode(factory: () -> T)
    abstract fun useNode()
    abstract fun endNode()
    abstract fun <V, T> apply(value: V, block: T.(V) -> Unit)

    abstract fun <T> consume(key: CompositionLocal<T>): T
    abstract fun recordSideEffect(effect: () -> Unit)

    companion object {
        /** The "nothing remembered here" sentinel (also O0.l.a / app.ui.ComposerCompanion.empty). */
        val Empty: Any = app.ui.ComposerState()
    }
}

fun interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** The composer of the composition running now. */
val currentComposer: Composer
    @Composable get() = O0.p_2.requireCurrent()

val currentCompositeKeyHash: Int
    @Composable get() = currentComposer.compoundKeyHash

@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val v = rememberedValue()
    return if (invalid || v === Composer.Empty) block().also { updateRememberedValue(it) } else v as T
}

/** A parent composition reference (ComposeView.setParentCompositionContext); unused here. */
abstract class CompositionContext
