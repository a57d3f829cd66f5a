// Stand-in for Compose UI node helpers under invented names (nodes.NodeInvalidation = invalidateMeasurement/Placement/Draw); layout and drawing never run here, so there is nothing to redo.
package nodes

object NodeInvalidation {
    @JvmStatic fun invalidateMeasure(node: Any) {}
    @JvmStatic fun invalidateLayout(node: Any) {}
    @JvmStatic fun invalidateDraw(node: Any) {}
}
