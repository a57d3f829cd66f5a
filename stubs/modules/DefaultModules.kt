// Stand-in for kotlinx.serialization.modules.EmptySerializersModule (modules.DefaultModules.empty).
package modules

object DefaultModules {
    @JvmField
    val empty: Any = Any()
}
