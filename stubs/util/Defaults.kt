// Stand-in for Coil 3 under invented names (util.Defaults.REQUEST_DEFAULTS = ImageRequest.Defaults.DEFAULT, util.LoaderOptions = the loader's event-listener factory).
package util

object Defaults {
    @JvmField val REQUEST_DEFAULTS = request.RequestDefaults()
}

class LoaderOptions
