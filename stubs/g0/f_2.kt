// Stand-in for ConstraintLayout core (androidx.constraintlayout.core.widgets.analyzer.BasicMeasure, shrunk g0.f_2): the children to measure and the solve step.
package g0

class f_2(@JvmField val f: i2.e_2) {
    @JvmField val c = ArrayList<i2.d_2>()

    fun e(root: i2.e_2) {
        c.clear()
        for (child in root.g0) if (child.j(0) == 3 || child.j(1) == 3) c.add(child)
    }

    @Suppress("UNUSED_PARAMETER")
    fun c(strategy: Int, measurer: a2.k_2, widget: i2.d_2): Boolean = false

    @Suppress("UNUSED_PARAMETER")
    fun d(root: i2.e_2, pass: Int, width: Int, height: Int) {
        root.H(width)
        root.E(height)
    }
}
