// Stand-in for Compose animation (androidx.compose.animation, shrunk p0.*): enter/exit transitions, ContentTransform, the AnimatedContent scope, MutableTransitionState and the key filter; no animation runs.
package p0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

interface m

open class H_2 : androidx.compose.animation.EnterTransition() {
    companion object {
        @JvmField val a = H_2()
    }
}

open class I_2 : androidx.compose.animation.ExitTransition() {
    companion object {
        @JvmField val b = I_2()
    }
}

class w_2(@JvmField val a: H_2, @JvmField val b: I_2)

class j_2(initial: Boolean) : a1.o_2.Element {
    @JvmField val a: MutableState<Boolean> = mutableStateOf(initial)
}

class e_2(@JvmField val key: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1 == key
}
