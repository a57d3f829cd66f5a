// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): the Composer API that source-form code calls; O0.p_2 is the one implementation.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

abstract class Composer {
    abstract val skipping: Boolean
    abstract val compoundKeyHash: Int
    abstract val applyCoroutineContext: CoroutineContext
    abstract val currentCompositionLocalMap: CompositionLocalMap

    abstract fun changed(value: Any?): Boolean
    open fun changed(value: Boolean): Boolean = changed(value as Any?)
    abstract fun changedInstance(value: Any?): Boolean

    abstract fun rememberedValue(): Any?
    abstract fun updateRememberedValue(value: Any?)

    abstract fun startReplaceableGroup(key: Int)
    abstract fun endReplaceableGroup()
    abstract fun skipToGroupEnd()
    abstract fun skipCurrentGroup()

    abstract fun <T> consume(key: CompositionLocal<T>): T
    abstract fun recordSideEffect(effect: () -> Unit)

    companion object {
        /** The "nothing remembered here" sentinel (also O0.l.a / app.ui.ComposerCompanion.empty). */
        val Empty: Any = app.ui.ComposerState()
    }
}

/** The composer of the composition running now. */
val currentComposer: Composer
    @Composable get() = O0.p_2.requireCurrent()

/** A parent composition reference (ComposeView.setParentCompositionContext); unused here. */
abstract class CompositionContext
