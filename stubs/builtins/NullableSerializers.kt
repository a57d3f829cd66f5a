// Stand-in for kotlinx.serialization.builtins.BuiltinSerializersKt (builtins.NullableSerializers): nullable(serializer).
package builtins

import serializers.Serializer

object NullableSerializers {
    private class NullableSerializer(val original: Serializer<*>) : Serializer<Any?> {
        override val serialName: String get() = original.serialName + "?"
        override fun equals(other: Any?) = other is NullableSerializer && other.original == original
        override fun hashCode() = original.hashCode() + 1
    }

    /**
     * Only an existing wrapper is reused; kotlinx also reuses any serializer whose descriptor is
     * already nullable.
     */
    @JvmStatic
    fun nullable(serializer: Serializer<*>): Serializer<Any?> =
        if (serializer is NullableSerializer) serializer else NullableSerializer(serializer)
}
