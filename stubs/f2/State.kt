// Stand-in for ConstraintLayout core state (androidx.constraintlayout.core.state, shrunk f2.*): Dimension, ConstraintReference, the parent reference and HelperReference.
package f2

class f_2(@JvmField val type: Any?) {
    @JvmField var a = 0
    @JvmField var value = 0

    /**
     * Only a fixed size (null type) is applied here; ConstraintLayout's Dimension also applies
     * wrap, parent and spread sizes.
     */
    fun a(widget: i2.d_2, orientation: Int) {
        if (type == null) {
            if (orientation == 0) widget.H(value) else widget.E(value)
        }
    }

    companion object {
        @JvmField val i: Any = "wrap"

        @JvmStatic fun b(px: Int): f_2 = f_2(null).also { it.value = px }
    }
}

open class h_2(private val key: Any?) {
    private var widget: i2.d_2? = null
    @JvmField var facade: Any? = null

    fun b(): i2.d_2 = widget ?: i2.d_2().also { widget = it }
    fun c(): Any? = facade
    fun a(widget: i2.d_2) { this.widget = widget }
    fun getKey(): Any? = key
    open fun apply() { b().f = key?.toString() }
}

class b_2(@JvmField val state: Any?) : h_2(0) {
    @JvmField var d0 = f_2(f_2.i)
    @JvmField var e0 = f_2(f_2.i)
}

open class g_2(@JvmField val key: Any?) {
    @JvmField val m0 = ArrayList<Any?>()
    private val widget = i2.i_2()

    fun s(): i2.i_2 = widget
    open fun apply() {}
}
