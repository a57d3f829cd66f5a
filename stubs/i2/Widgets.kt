// Stand-in for ConstraintLayout core widgets (androidx.constraintlayout.core.widgets, shrunk i2.*): ConstraintWidget, container, helpers, guideline, barrier, virtual layout.
package i2

import g0.f_2 as BasicMeasure

open class d_2 {
    @JvmField var L: e_2? = null
    @JvmField var Z: String? = null
    @JvmField var f: String? = null
    @JvmField val f0 = IntArray(2)
    @JvmField var m = 0
    @JvmField var n = 0
    @JvmField var M = 0
    @JvmField var N = 0
    @JvmField var O = 0f
    @JvmField var S = 0
    @JvmField var T = 0
    @JvmField var U = 0
    @JvmField var Y = 0
    @JvmField var z = false
    private var width = 0
    private var height = 0
    private var left = 0
    private var top = 0
    private val anchors = Array(9) { Anchor() }

    open fun x() { L = null }
    fun j(orientation: Int): Int = f0[orientation]
    fun s(): Boolean = false
    fun l(): Int = width
    fun k(): Int = height
    fun H(w: Int) { width = w }
    fun E(h: Int) { height = h }
    fun m(): Int = left
    fun n(): Int = top
    fun i(type: Int): Anchor = anchors[type]

    class Anchor {
        @JvmField var margin = 0
        fun d(): Int = margin
    }
}

class e_2 : d_2() {
    @JvmField val g0 = ArrayList<d_2>()
    @JvmField val h0 = BasicMeasure(this)
    @JvmField var q0 = 257
    lateinit var k0: a2.k_2

    fun N(flag: Int): Boolean = (q0 and flag) == flag
}

open class i_2 : d_2() {
    @JvmField val widgets = ArrayList<d_2>()
    fun J(widget: d_2) { widgets.add(widget) }
}

class a_2 : i_2()

class h_2 : d_2()

class k_2 : i_2() {
    @JvmField var m0 = false
}
