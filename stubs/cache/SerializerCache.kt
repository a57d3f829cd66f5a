// Stand-in for kotlinx.serialization's serializer caches (cache.SerializerCache / ParametrizedSerializerCache /
// PrimaryCache / FallbackCache / CacheMode; the factories are the library's Function1/Function2 lambdas): they keep what the factory made per class (and type arguments).
package cache

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import serializers.Serializer

interface SerializerCache<T> {
    fun get(key: KClass<Any>): Serializer<T>?
}

interface ParametrizedSerializerCache<T> {
    fun get(key: KClass<Any>, types: List<KType>): Result<Serializer<T>?>
}

object CacheMode {
    /** ClassValue is not used on Android, so the map-based cache is taken. */
    @JvmField
    val preferPrimary: Boolean = false
}

@Suppress("UNCHECKED_CAST")
open class FallbackCache<T> private constructor(
    private val single: Function1<KClass<*>, Serializer<out Any?>?>?,
    private val parametrized: Function2<KClass<*>, List<KType>, Serializer<out Any?>?>?
) : SerializerCache<T>, ParametrizedSerializerCache<T> {

    constructor(factory: Function1<KClass<*>, Serializer<out Any?>?>) : this(factory, null)
    constructor(factory: Function2<KClass<*>, List<KType>, Serializer<out Any?>?>) : this(null, factory)

    private val singles = java.util.concurrent.ConcurrentHashMap<KClass<*>, Any>()
    private val withTypes = java.util.concurrent.ConcurrentHashMap<Pair<KClass<*>, List<KType>>, Result<Serializer<T>?>>()

    override fun get(key: KClass<Any>): Serializer<T>? {
        val value = singles.getOrPut(key) { single!!.invoke(key) ?: Unit }
        return if (value === Unit) null else value as Serializer<T>
    }

    override fun get(key: KClass<Any>, types: List<KType>): Result<Serializer<T>?> =
        withTypes.getOrPut(key to types) { runCatching { parametrized!!.invoke(key, types) as Serializer<T>? } }
}

class PrimaryCache<T> : FallbackCache<T> {
    constructor(factory: Function1<KClass<*>, Serializer<out Any?>?>) : super(factory)
    constructor(factory: Function2<KClass<*>, List<KType>, Serializer<out Any?>?>) : super(factory)
}
