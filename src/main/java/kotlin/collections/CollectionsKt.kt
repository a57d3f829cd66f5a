/*
 * Top-level list helpers, exposed to Java as AppCollectionsKt, each forwarding to one
 * standard-library call; g and h read a bit mask to choose which arguments take defaults.
 */
@file:JvmName("AppCollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import A1.r0_2
import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.r_2

fun d(iterable: Iterable<*>): Int {
    // Collections report their size; any other iterable gets 10.
    return if (iterable is Collection<*>) iterable.size else 10
}

fun <T> e(list: List<T>): List<T> {
    return list.distinct()
}

fun <T> f(list: List<T>): List<T> {
    return list.dropLast(1)
}

// mask holds the default-argument bits of the original call
fun g(
    list: List<*>,
    builder: StringBuilder,
    transform: r0_2?,
    mask: Int
): Appendable {
    // Bit 1 picks ", " and otherwise "\n"; bit 32 or a null transform drops the transform, so mask
    // 33 joins with ", " untransformed.
    return list.joinTo(
        builder,
        if (mask and 1 != 0) ", " else "\n",
        transform = if (mask and 32 != 0 || transform == null) null else { x -> transform(x) as CharSequence }
    )
}

// mask holds the default-argument bits of the original call
fun <T> h(
    iterable: Iterable<T>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    mask: Int
): String {
    // Bits 1, 2 and 4 select ", ", "" and ""; a clear bit with a null argument throws
    // NullPointerException.
    return iterable.joinToString(
        if (mask and 1 != 0) ", " else separator!!,
        if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform
    )
}

fun <T : Comparable<T>> i(list: ArrayList<T>): T? {
    return list.minOrNull()
}

fun j(list: List<Any?>, element: r_2): List<Any?> {
    return list.minus(element)
}

fun <T> k(list: List<T>): HashSet<T> {
    return list.toHashSet()
}

fun <T, R> l(list: ArrayList<T>, other: ArrayList<R>): List<Pair<T, R>> {
    // Pairs stop at the shorter list.
    return list.zip(other)
}
