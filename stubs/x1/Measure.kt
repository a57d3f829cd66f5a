// Stand-in for Jetpack Compose UI (androidx.compose.ui.layout, shrunk x1.K_2/J_2/L_2/M_2): measure policy, measurable, measure result, measure scope. Layout never runs here, so these are types only.
package x1

import androidx.compose.ui.unit.LayoutDirection

/** MeasurePolicy: h(scope, measurables, constraints) = measure. */
interface K_2 {
    fun h(scope: M_2, list: List<J_2>, constraints: Long): L_2
}

/** Measurable: m() = parentData (a child's layout id; none here). */
interface J_2 {
    fun m(): Any? = null
}

/** MeasureResult. */
interface L_2 {
    val width: Int
    val height: Int
    val alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int> get() = emptyMap()
}

/** MeasureScope. */
interface M_2 : androidx.compose.ui.unit.Density {
    val layoutDirection: LayoutDirection
    companion object {
        /** layout(width, height) { placement }: a result of that size (placement never runs). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun i0(scope: M_2, width: Int, height: Int, placementBlock: Any?): L_2 = object : L_2 {
            override val width = width
            override val height = height
        }
    }
}

/** A named measure policy (row, column, box...). */
open class NamedPolicy(val name: String, val args: List<Any?> = emptyList()) : K_2 {
    override fun h(scope: M_2, list: List<J_2>, constraints: Long): L_2 = M_2.i0(scope, 0, 0, null)
    override fun toString() = name
}
