// Stand-in for Jetpack Compose runtime under an invented name (runtime.ObservableValue = State).
package runtime

typealias ObservableValue = O0.Y0_2
