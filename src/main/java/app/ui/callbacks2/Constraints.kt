package app.ui.callbacks2

/**
 * Constraint blocks of the mode card's constraint layout (centre the box, put the column beside
 * it). Layout is not computed here, so they only have to exist.
 */
class CenterConstraints : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}

    companion object {
        @JvmField val INSTANCE = CenterConstraints()
    }
}

class RelativeConstraints(
    @Suppress("unused") private val ref: Any?,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
