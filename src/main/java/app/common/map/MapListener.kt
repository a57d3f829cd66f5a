package app.common.map

/** Receives the pointer position of a drag (the colour picker's wheel). */
interface MapListener {
    fun handleDrag(x: Float, y: Float, fromUser: Boolean)
}
