// Stand-in for Jetpack Compose runtime under invented names (app.ui.Composer & co.): the Composer seen with readable member names; O0.p_2 extends it.
package app.ui

abstract class Composer : androidx.compose.runtime.Composer() {
    fun shouldSkip(): Boolean = skipping
    fun nextSlot(): Any? = rememberedValue()
    fun updateSlot(value: Any?) = updateRememberedValue(value)
    fun startGroup(key: Int) = startReplaceableGroup(key)
    @Suppress("UNUSED_PARAMETER")
    fun endGroup(isNode: Boolean) = endReplaceableGroup()
}

/** Type of the "nothing remembered" sentinel (Composer.Empty). */
class ComposerState internal constructor() : O0.X_2() {
    override fun toString() = "Empty"
}

object ComposerCompanion {
    @JvmField val empty: ComposerState = androidx.compose.runtime.Composer.Empty as ComposerState
}
