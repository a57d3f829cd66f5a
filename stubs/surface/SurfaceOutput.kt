// Stand-in for CameraX SurfaceOutputImpl: the completer of its close future.
package surface

class SurfaceOutput {
    @JvmField
    var closeCompleter: futures.FutureCompleter? = null
}
