/*
 * Holds the shimmer configuration along with the mutable drawing objects that
 * `ShimmerDrawModifier` reuses every frame: the progress animatable, the transform matrix and the
 * two paints. Equality and hashing look only at the configuration.
 */
package shimmer

import android.graphics.Paint
import animation.AnimatableFactory
import animation.AnimationSpec
import graphics.Color
import graphics.ColorUtils
import graphics.MatrixOps
import hashing.HashCombiner

internal class ShimmerEffect(
  val animationSpec: AnimationSpec,
  val shaderColors: List<Color>,
  val colorStops: List<Float>?,
  val shimmerWidth: Float,
) {
  val progress = AnimatableFactory.create(0f)
  val matrix = MatrixOps.create()
  /**
   * This packs the point (-shimmerWidth / 2, 0). Together with its mirror, a width of 400 gives
   * gradient ends at -200 and +200 before the transform.
   */
  val originOffset = com.facebook.appevents.k_2.c(-shimmerWidth / 2, 0f)
  // Flips the sign bit of both packed coordinates, mirroring the offset through the origin.
  val mirrorOffset = originOffset xor -0x7fffffff80000000L
  val shaderPaint = ColorUtils.createPaint()
  val basePaint = ColorUtils.createPaint()

  /**
   * The shader paint is configured once here. `basePaint` keeps its defaults and serves only as
   * the layer paint.
   */
  init {
    (shaderPaint.nativePaint as Paint).isAntiAlias = true
    shaderPaint.setStyle(0)
    shaderPaint.setBlendMode(6)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShimmerEffect) return false

    // Progress, matrix and paints are left out, so two effects at different animation points still
    // compare equal. The blend-mode check compares the same constant on both sides.
    if (animationSpec != other.animationSpec) return false
    if (!ColorUtils.blendModesEqual(6, 6)) return false
    if (shaderColors != other.shaderColors) return false
    if (colorStops != other.colorStops) return false
    if (shimmerWidth != other.shimmerWidth) return false

    return true
  }

  override fun hashCode(): Int {
    // The fold matches `ShimmerTheme.hashCode` step for step, multiplying by 31 between fields. A
    // null `colorStops` adds 0.
    var result = com.google.android.gms.ads.internal.client.a_2.b(6, animationSpec.hashCode() * 31, 31)
    result = HashCombiner.combine(15f, result, 31)
    result = com.google.android.gms.internal.ads.b_2.c(shaderColors, result, 31)
    result = (result + (colorStops?.hashCode() ?: 0)) * 31
    return shimmerWidth.hashCode() + result
  }
}
