/*
 * Resolves a serializer for a class through SerializerResolver and serves as the factory behind
 * the class-keyed caches. The nullable kind wraps any serializer it finds with
 * NullableSerializers.nullable.
 */
package serializers

import builtins.NullableSerializers
import lookup.SerializerResolver
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass

// Kind 0 yields the serializer itself, any other kind its nullable form.
class SerializerLookup(private val kind: Int) : Function1<KClass<*>, Serializer<out Any?>?> {

    companion object {
        val serializerFactory = SerializerLookup(0)
        val nullableSerializerFactory = SerializerLookup(1)
    }

    /**
     * A class with no serializer gives null for both kinds, never a nullable wrapper around
     * nothing.
     */
    override fun invoke(clazz: KClass<*>): Serializer<out Any?>? {
        when (kind) {
            0 -> {
                return SerializerResolver.serializerOrNull(clazz)
            }
            else -> {
                val serializer = SerializerResolver.serializerOrNull(clazz)
                return if (serializer == null) null else NullableSerializers.nullable(serializer)
            }
        }
    }
}
