package app.compass

/** Receives each new compass heading in degrees (-180..180). */
fun interface CompassListener2 {
    fun onRotation(degrees: Int)
}
