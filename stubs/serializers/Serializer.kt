// Stand-in for kotlinx.serialization.KSerializer (serializers.Serializer): names the serialized type.
package serializers

interface Serializer<T> {
    val serialName: String
}
