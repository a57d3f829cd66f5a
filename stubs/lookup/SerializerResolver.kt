// Stand-in for kotlinx.serialization.SerializersKt lookups (lookup.SerializerResolver). No class here carries a
// generated serializer, so no lookup finds one.
package lookup

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import serializers.Serializer

object SerializerResolver {
    private val registered = java.util.concurrent.ConcurrentHashMap<KClass<*>, Serializer<*>>()

    @JvmStatic
    fun serializerOrNull(clazz: KClass<*>): Serializer<out Any?>? = registered[clazz]

    /** Serializers for each type argument, or null when one is missing and [failOnMissing] is false. */
    @JvmStatic
    fun serializersForTypes(module: Any?, types: List<KType>, failOnMissing: Boolean): List<Serializer<Any?>>? {
        val out = ArrayList<Serializer<Any?>>()
        for (type in types) {
            val clazz = type.classifier as? KClass<*>
            @Suppress("UNCHECKED_CAST")
            val found = clazz?.let { registered[it] } as Serializer<Any?>?
            if (found == null) {
                if (failOnMissing) throw serializers.SerializerException("Serializer for type $type is not found.")
                return null
            }
            out.add(if (type.isMarkedNullable) builtins.NullableSerializers.nullable(found) else found)
        }
        return out
    }

    @JvmStatic
    fun parametrizedSerializerOrNull(
        clazz: KClass<*>,
        serializers: List<Serializer<Any?>>,
        elementClassifier: () -> KClassifier?
    ): Serializer<out Any?>? = if (serializers.isEmpty()) registered[clazz] else null
}
