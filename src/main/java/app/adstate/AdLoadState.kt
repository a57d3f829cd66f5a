package app.adstate

/**
 * Load state of one full-screen or native ad slot. NONE is the same state as INITIAL (nothing
 * requested yet), so resetting a slot to NONE makes it load again.
 */
enum class AdLoadState {
    INITIAL,
    LOADING,
    SUCCESS,
    FAIL,
    IMPRESSED;

    companion object {
        @JvmField
        val NONE = INITIAL
    }
}
