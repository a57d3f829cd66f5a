// Stand-in for kotlin.jvm.functions.Function3 under the invented name functions.TriFunction.
package functions

interface TriFunction<A, B, C, R> : (A, B, C) -> R
