// Stand-in for Compose foundation pager / animation / constraint lambdas (shrunk A0.*): the pager state shape and two merged lambdas.
package A0

import androidx.compose.runtime.mutableFloatStateOf

abstract class S_2 {
    @JvmField val c = Position()
    abstract fun j(): Float

    class Position {
        @JvmField val d: Any = mutableFloatStateOf(0f)
    }
}

class e_2(@JvmField var page: Int = 0) : S_2() {
    override fun j(): Float = page.toFloat()
}

class L_2(@JvmField val exit: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = p1 == p2
}

class l(
    @JvmField val list: List<*>,
    @JvmField val constraintSet: a2.j_2,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        for (m in list) constraintSet.h.add(a2.f_2.of(m))
    }
}
