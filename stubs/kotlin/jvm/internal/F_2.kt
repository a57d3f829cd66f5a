// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (shrunk kotlin.jvm.internal.F_2): b is the element.
package kotlin.jvm.internal

class F_2 {
    @JvmField var b: Boolean = false
}
