// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.internal, shrunk W0.a_2 = ComposableLambdaImpl): a composable lambda; invoke(...) hands its arguments unchanged to the block of the same arity, inside a group keyed by [key]. Its arity (for Kotlin function-type casts) is the block's highest one.
package W0

import O0.call2
import O0.call3
import O0.call4
import O0.call5
import androidx.compose.runtime.internal.ComposableLambda

class a_2(
    @JvmField val key: Int,
    @JvmField val block: Any?,
    @JvmField val tracked: Boolean,
) : ComposableLambda, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = O0.arityOf(block)

    private inline fun run(call: () -> Any?): Any? {
        val c = O0.p_2.current() ?: return call()
        c.enterGroup(key)
        try { return call() } finally { c.exitGroup() }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = run { call2(block, p1, p2) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = run { call3(block, p1, p2, p3) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = run { call4(block, p1, p2, p3, p4) }
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = run { call5(block, p1, p2, p3, p4, p5) }
}
