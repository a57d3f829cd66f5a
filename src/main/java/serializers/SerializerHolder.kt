/*
 * Holds four serializer caches: plain and nullable lookups by class, and plain and nullable
 * lookups by class plus type arguments. Each cache is PrimaryCache or FallbackCache, chosen from
 * CacheMode.preferPrimary.
 */
package serializers

import cache.CacheMode
import cache.FallbackCache
import cache.ParametrizedSerializerCache
import cache.PrimaryCache
import cache.SerializerCache

/**
 * CacheMode.preferPrimary is read once, when the object is first initialized, so later changes to
 * it do not affect these caches.
 */
object SerializerHolder {
    val serializerOrNull: SerializerCache<Any> = if (CacheMode.preferPrimary) PrimaryCache(SerializerLookup.serializerFactory) else FallbackCache(SerializerLookup.serializerFactory)

    val nullableSerializerOrNull: SerializerCache<Any> = if (CacheMode.preferPrimary) PrimaryCache(SerializerLookup.nullableSerializerFactory) else FallbackCache(SerializerLookup.nullableSerializerFactory)

    val serializerList: ParametrizedSerializerCache<Any> = if (CacheMode.preferPrimary) PrimaryCache(TypeArgSerializers.listFactory) else FallbackCache(TypeArgSerializers.listFactory)

    val nullableSerializerList: ParametrizedSerializerCache<Any?> = if (CacheMode.preferPrimary) PrimaryCache(TypeArgSerializers.nullableListFactory) else FallbackCache(TypeArgSerializers.nullableListFactory)
}
