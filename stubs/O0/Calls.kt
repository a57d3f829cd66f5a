// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): calls of lambdas passed around as Any. They cast to the kotlin.jvm.functions interfaces (a plain JVM cast), because a Kotlin cast to a function type checks a single arity and fails on the merged lambda classes that implement several.
@file:Suppress("UNCHECKED_CAST")

package O0

fun call0(f: Any?): Any? = (f as kotlin.jvm.functions.Function0<Any?>).invoke()
fun call1(f: Any?, p1: Any?): Any? = (f as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(p1)
fun call2(f: Any?, p1: Any?, p2: Any?): Any? = (f as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(p1, p2)
fun call3(f: Any?, p1: Any?, p2: Any?, p3: Any?): Any? =
    (f as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
fun call4(f: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
    (f as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
fun call5(f: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
    (f as kotlin.jvm.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5)

/** The highest function arity [f] implements (its own arity for a FunctionBase). */
fun arityOf(f: Any?): Int = when (f) {
    is kotlin.jvm.internal.FunctionBase<*> -> f.arity
    is kotlin.jvm.functions.Function5<*, *, *, *, *, *> -> 5
    is kotlin.jvm.functions.Function4<*, *, *, *, *> -> 4
    is kotlin.jvm.functions.Function3<*, *, *, *> -> 3
    is kotlin.jvm.functions.Function2<*, *, *> -> 2
    is kotlin.jvm.functions.Function1<*, *> -> 1
    is kotlin.jvm.functions.Function0<*> -> 0
    else -> -1
}
