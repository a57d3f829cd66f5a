// Stand-in for Compose UI layout under invented names (layout.GlobalPositionListener = OnGloballyPositionedModifier, layout.ScaledLayout = a layout holding its density).
package layout

interface GlobalPositionListener : a1.o_2.Element {
    fun onGloballyPositioned(coordinates: node.Coordinates)
}

class ScaledLayout(@JvmField val density: units.DensityScale)
