// Stand-in for kotlinx.serialization.SerializationException (serializers.SerializerException).
package serializers

open class SerializerException(message: String?) : IllegalArgumentException(message)
