// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shrunk kotlin.jvm.internal.J_2; the int is R8's merged-class kind): b is the element.
package kotlin.jvm.internal

class J_2(@JvmField val kind: Int) {
    @JvmField var b: Any? = null
}
