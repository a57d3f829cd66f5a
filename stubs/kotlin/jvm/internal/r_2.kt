// Stand-in for the element type shrunk to kotlin.jvm.internal.r_2 (removed from a list by value).
package kotlin.jvm.internal

open class r_2
