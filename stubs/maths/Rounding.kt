// Stand-in for kotlin.math.roundToInt (maths.Rounding.round).
package maths

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic fun round(value: Double): Int = value.roundToInt()
}
