// Stand-in for Compose UI window internals under invented names (popup.PopupHost = PopupLayout: the parent's coordinates and the content size).
package popup

class PopupHost {
    @JvmField var parentLayoutCoordinates: node.Coordinates? = null
    @JvmField var popupContentSize: Any? = null

    companion object {
        @JvmStatic fun parentCoordinates(popup: PopupHost): node.Coordinates? = popup.parentLayoutCoordinates
    }
}
