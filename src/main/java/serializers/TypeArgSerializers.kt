/*
 * Builds serializers for generic classes from their type arguments and serves as the factory
 * behind the parametrized caches. The nullable kind wraps a found serializer with
 * NullableSerializers.nullable.
 */
package serializers

import builtins.NullableSerializers
import lookup.SerializerResolver
import modules.DefaultModules
import providers.ClassifierProvider
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType

// Kind 0 yields the parametrized serializer itself, any other kind its nullable form.
class TypeArgSerializers(private val kind: Int) : Function2<KClass<*>, List<KType>, Serializer<out Any?>?> {

    companion object {
        val listFactory = TypeArgSerializers(0)
        val nullableListFactory = TypeArgSerializers(1)
    }

    /**
     * Serializers for the argument types are resolved against the empty module first, and the !!
     * throws if that returns null. ClassifierProvider gets the types with 1 for the plain kind and
     * 2 for the nullable kind. If no parametrized serializer exists, the result is null and is not
     * wrapped.
     */
    override fun invoke(clazz: KClass<*>, types: List<KType>): Serializer<out Any?>? {
        when (kind) {
            0 -> {
                val safe = SerializerResolver.serializersForTypes(DefaultModules.empty, types, true)!!
                return SerializerResolver.parametrizedSerializerOrNull(clazz, safe, ClassifierProvider(types, 1))
            }
            else -> {
                val safe = SerializerResolver.serializersForTypes(DefaultModules.empty, types, true)!!
                val serializer = SerializerResolver.parametrizedSerializerOrNull(clazz, safe, ClassifierProvider(types, 2))
                return if (serializer == null) null else NullableSerializers.nullable(serializer)
            }
        }
    }
}
