/*
 * Turns a wind angle into degrees and a localized compass label, storing both in state as
 * WindInfo.
 */
package app.weather

import O0.d0_2
import android.content.Context
import com.pridatra.flaskalert.R

class WindDirectionLabelCoroutine(
    private val context: Context,
    private val state: d0_2
) {
    suspend fun update(angle: Float) {
        // Non-positive angles get 360 added, so -90 becomes 270 and 0 becomes 360, which lands in
        // the last north band.
        val deg = (if (angle > 0) angle else angle + 360).toDouble()
        // Ranges are closed and tried in order, so a boundary such as 22.5 takes the earlier band,
        // north.
        val dirRes = when {
            deg in 0.0..22.5 -> R.string.north
            deg in 22.5..67.5 -> R.string.north_east
            deg in 67.5..112.5 -> R.string.east
            deg in 112.5..157.5 -> R.string.south_east
            deg in 157.5..202.5 -> R.string.south
            deg in 202.5..247.5 -> R.string.south_west
            deg in 247.5..292.5 -> R.string.west
            deg in 292.5..337.5 -> R.string.north_west
            deg in 337.5..360.0 -> R.string.north
            else -> R.string.north
        }
        val info = WindInfo(deg.toInt(), context.getString(dirRes))
        state.value = info
    }
}
