/*
 * A no-argument function that returns a fixed value chosen by kind: Unit for 0 or 1, and true for
 * any other kind; the companion holds one shared instance per case.
 */
package app.timing

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ConstantLambda(
    arity: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            else -> true
        }
    }

    companion object {
        @JvmField val UNIT_FIRST = ConstantLambda(0, 0)
        @JvmField val UNIT_SECOND = ConstantLambda(0, 1)
        @JvmField val TRUE_VALUE = ConstantLambda(0, 2)
    }
}
