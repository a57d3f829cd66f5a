// Stand-in for Jetpack Compose runtime under invented names (state.DisposableEffectScope / state.DisposableEffectResult).
package state

typealias DisposableEffectScope = androidx.compose.runtime.DisposableEffectScope

typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult
