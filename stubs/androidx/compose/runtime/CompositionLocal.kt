// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): composition locals (a provider stack on the composer; root values from the ComposeView).
package androidx.compose.runtime

/**
 * Each local keeps a lazily built default; reads go through the running composer, and providers
 * hand their values to it.
 */
open class CompositionLocal<T> internal constructor(defaultFactory: () -> T) {
    private val default = lazy(defaultFactory)
    open val defaultValue: T get() = default.value
    val current: T
        @Composable get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /** Shrunk name of [provides] used by the compiled code. */
    fun a(value: T): ProvidedValue<T> = provides(value)
}

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class ProvidedValue<T> internal constructor(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
)

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

/**
 * Unlike Compose, this takes no mutation policy argument.
 */
fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    O0.p_2.requireCurrent().provide(values, content)
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    O0.p_2.requireCurrent().provide(arrayOf(value), content)
}
