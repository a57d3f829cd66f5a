// Stand-in for Compose Material 3 (androidx.compose.material3, shrunk L0.D_2 / L0.X_2): LocalColorScheme and LocalMinimumInteractiveComponentEnforcement holders.
package L0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object D_2 {
    @JvmField val a: ProvidableCompositionLocal<B_2> = staticCompositionLocalOf { B_2() }
}

object X_2 {
    @JvmField val a: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
}
