// Stand-in for CameraX (androidx.camera.core.MeteringPoint, shrunk E.a0_2): a focus/metering point.
package E

open class a0_2(@JvmField val x: Float = 0f, @JvmField val y: Float = 0f)
