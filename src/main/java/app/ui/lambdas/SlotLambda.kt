package app.ui.lambdas

/**
 * Animated content of the mode card while the SOS mode is shown: the mode content for [slot], as
 * the compiled content lambda (scope, composer, flags).
 */
class SlotLambda(
    @Suppress("unused") private val kind: Int,
    private val slot: Any?,
    private val block: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (block as (Any?) -> Any?).invoke(slot)
        return Unit
    }
}
