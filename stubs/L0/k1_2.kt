// Stand-in for Compose Material 3 (androidx.compose.material3, shrunk L0.k1_2 = SliderColors, L0.r1_2 = SliderDefaults: a_5 the instance, c(thumb, activeTrack, inactiveTrack, composer) = colors).
package L0

import androidx.compose.ui.graphics.Color

class k1_2(val thumbColor: Color, val activeTrackColor: Color, val inactiveTrackColor: Color)

class r1_2 private constructor() {
    companion object {
        @JvmField val a_5: r1_2 = r1_2()
        /** SliderDefaults.colors(thumbColor, activeTrackColor, inactiveTrackColor) in Long form */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun c(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long, composer: O0.p_2): k1_2 =
            k1_2(thumbColor = Color(thumbColor), activeTrackColor = Color(activeTrackColor), inactiveTrackColor = Color(inactiveTrackColor))
    }
}
