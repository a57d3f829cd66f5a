// Stand-in for kotlin.Lazy under invented names (lazy.FetchSettings = Lazy, lazy.Lazies.lazy(initializer) = lazy { }), for Java callers.
package lazy

interface FetchSettings : Lazy<Any?>

object Lazies {
    @JvmStatic
    fun lazy(initializer: () -> Any?): FetchSettings = object : FetchSettings, Lazy<Any?> by kotlin.lazy(initializer) {}
}
