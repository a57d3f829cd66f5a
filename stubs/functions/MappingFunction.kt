// Stand-in for androidx.arch.core Function (a value mapper used by CameraX future transforms).
package functions

fun interface MappingFunction {
    fun invoke(value: Any?): Any?
}
