// Stand-in for a drag listener interface (app.common.map.MapListener): receives the pointer position of a drag.
package app.common.map

interface MapListener {
    fun handleDrag(x: Float, y: Float, fromUser: Boolean)
}
