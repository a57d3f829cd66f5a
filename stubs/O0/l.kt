// Stand-in for Jetpack Compose runtime (androidx.compose.runtime, shrunk O0.l / O0.X_2): Composer.Companion (l.a = Composer.Empty) and the type of that sentinel.
package O0

object l {
    @JvmField val a: X_2 = androidx.compose.runtime.Composer.Empty as X_2
}

abstract class X_2
