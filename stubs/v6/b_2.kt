// Stand-in for merged static helpers (shrunk v6.b_2): Modifier.clip (j), Spacer (f), KClass canonical name (u).
package v6

import kotlin.reflect.KClass

object b_2 {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun j(modifier: a1.o_2, shape: androidx.compose.ui.graphics.Shape): a1.o_2 =
        modifier.then(a1.InertElement("clip", listOf(shape)))

    /** Spacer(modifier) */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(composer: O0.p_2, modifier: a1.o_2) = androidx.compose.foundation.layout.Spacer(modifier)

    /** KClass.qualifiedName (canonical name) */
    @JvmStatic
    fun u(kClass: KClass<*>): String? = kClass.java.canonicalName
}
