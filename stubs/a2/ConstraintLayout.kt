// Stand-in for ConstraintLayout compose (androidx.constraintlayout.compose, shrunk a2.*): inline-DSL scope, constrainAs modifier, parent data, the inline constraint set and the measurer with its state.
package a2

class f_2(@JvmField val ref: Any?) {
    companion object {
        @JvmStatic fun of(measurable: Any?): f_2? = (measurable as? x1.J_2)?.m() as? f_2
    }
}

class g_2(@JvmField val ref: Any?, @JvmField val block: Any?) : a1.o_2.Element

class h_2 {
    @JvmField val a = Tasks()
    @JvmField var b: I3.l? = null
    @JvmField var c = 0

    fun a(): Ref = Ref(c++)

    class Tasks {
        @JvmField val g = ArrayList<Any?>()
    }

    data class Ref(val id: Int)
}

class j_2 {
    @JvmField var f = true
    @JvmField val h = ArrayList<f_2?>()
    @JvmField val d = Observer()
    @JvmField val g: (Any?) -> Unit = { f = true }

    class Observer {
        /**
         * The block runs once and no reads are recorded, so onChanged is never called, unlike
         * Compose's SnapshotStateObserver.observeReads, which calls it when a state read in the
         * block changes.
         */
        fun c(scope: Any?, onChanged: Any?, block: () -> Unit) = block()
    }
}

class k_2 {
    @JvmField val a = i2.e_2()
    @JvmField val e = LayoutState()
    @JvmField val b = HashMap<Any?, Any?>()
    @JvmField val c = HashMap<Any?, Any?>()
    @JvmField val d = HashMap<Any?, Any?>()

    init {
        a.k0 = this
    }
}

class LayoutState {
    @JvmField val f = f2.b_2(this)
    @JvmField val c = HashMap<Any?, Any?>()
    @JvmField val d = HashMap<Any?, Any?>()
    @JvmField val e = HashMap<Any?, Any?>()
    @JvmField val h = HashMap<Any?, Any?>()
    @JvmField val measurables = ArrayList<Any?>()
    @JvmField var l = 0L
    @JvmField var b = true
    @JvmField var j = false

    fun b(key: Any?): f2.h_2 = c.getOrPut(key) { f2.h_2(key) } as f2.h_2
}
