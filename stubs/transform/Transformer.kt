// Stand-in for a CameraX future transform (apply(value) gives the mapped result).
package transform

interface Transformer {
    fun apply(o1: Any?): results.MappedResult
}
