// Stand-in for Coil 3 internals under invented names (imageloader.DefaultImageLoader = RealImageLoader, Components = ComponentRegistry, BuilderInitializer / RemoteConfigClient = the builder's lazy cache initializers).
package imageloader

import android.content.Context
import kotlin.coroutines.Continuation

class DefaultImageLoader(
    @JvmField val context: Context,
    @JvmField val defaults: request.RequestDefaults,
    @JvmField val memoryCacheLazy: lazy.FetchSettings,
    secondCacheLazy: lazy.FetchSettings,
    sharedLazy: lazy.FetchSettings,
    @JvmField val components: Components,
    @JvmField val eventListener: util.LoaderOptions,
) {
    companion object {
        /**
         * Returns null without running the request; Coil's RealImageLoader runs it through its
         * interceptors and returns a result.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun execute(loader: DefaultImageLoader, request: Any?, type: Int, continuation: Continuation<Any?>): Any? = null
    }
}

class Components(
    interceptors: List<*>,
    @JvmField val mappers: List<*>,
    keyers: List<*>,
    fetchers: List<*>,
    decoders: List<*>,
)

class BuilderInitializer(@JvmField val builder: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = LinkedHashMap<Any?, Any?>()
}

object RemoteConfigClient : () -> Any? {
    private val shared = LinkedHashMap<Any?, Any?>()
    override fun invoke(): Any? = shared
}
