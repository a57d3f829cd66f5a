// Stand-in for the result type of a CameraX future transform.
package results

open class MappedResult(@JvmField val value: Any?)
