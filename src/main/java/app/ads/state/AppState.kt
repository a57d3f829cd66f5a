package app.ads.state

/**
 * Process-wide flag: a full-screen ad (interstitial or app open) is on screen.
 */
object AppState {
    @JvmStatic
    var isAdShowing: Boolean = false
}
