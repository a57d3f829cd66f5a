package app.interstitial

import kotlin.jvm.internal.Ref

// Every kind forwards to the same completion helper of the ad manager.
class CompletionCallback(
    private val state: Ref.BooleanRef,
    private val action: () -> Unit,
    private val kind: Int,
) : () -> Any? {
    /**
     * All three kinds make the same call, so the kind does not change behaviour. The result is
     * always Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                AdManager.complete(state, action)
            }
            1 -> {
                AdManager.complete(state, action)
            }
            else -> {
                AdManager.complete(state, action)
            }
        }
        return Unit
    }
}
