// Stand-in for Jetpack Compose runtime under invented names (runtime.ObservableValue = State, runtime.StaticCompositionLocal = staticCompositionLocalOf's local).
package runtime

typealias ObservableValue = O0.Y0_2

typealias StaticCompositionLocal<T> = androidx.compose.runtime.StaticProvidableCompositionLocal<T>
