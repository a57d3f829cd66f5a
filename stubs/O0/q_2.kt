// Stand-in for Jetpack Compose runtime (androidx.compose.runtime, shrunk O0.q_2): the runtime's top-level helpers as the compiled code calls them.
package O0

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.DerivedStateImpl
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object q_2 {
    /** Updater.set(composer, value, setter): applies a node property (the modifier setter records clickables). */
    @JvmStatic
    fun X(composer: p_2, value: Any?, setter: Function2<p_2, Any?, Unit>) {
        setter.invoke(composer, value)
    }

    /** updateChangedFlags */
    @JvmStatic
    fun c0(flags: Int): Int = flags

    /** mutableStateOf(value) */
    @JvmStatic
    fun O(value: Any?): k0_2 = SnapshotMutableStateImpl(value)

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun G(calculation: () -> Any?): Y0_2 = DerivedStateImpl(calculation)

    /** snapshotFlow(block) */
    @JvmStatic
    fun <T> Y(block: () -> T): Flow<T> = snapshotFlow(block)

    /** CompositionLocalProvider(value, content) with the content as a compiled composable lambda. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(value: ProvidedValue<*>, content: Any?, composer: p_2, flags: Int) {
        composer.provide(arrayOf(value)) { call2(content, composer, 1) }
    }
}
