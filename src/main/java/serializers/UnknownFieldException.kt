/*
 * Exception for a field that decoding does not recognize. The index constructor builds its message
 * from the index.
 */
package serializers

open class UnknownFieldException : SerializerException {
    constructor(message: String) : super(message)

    constructor(index: Int) : super("An unknown field for index $index")

    @Suppress("unused")
    constructor(message: String, index: Int) : super(message)
}
