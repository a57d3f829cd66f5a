/*
 * An immutable, public shimmer configuration: animation spec, gradient colors, optional stops and
 * band width. Blend mode 6 and a 15-degree rotation are fixed constants rather than fields.
 */
package shimmer

import animation.AnimationSpec
import graphics.Color
import graphics.ColorUtils
import hashing.HashCombiner
import units.DpUtils

class ShimmerTheme(
   val animationSpec: AnimationSpec,
   val shaderColors: List<Color>,
   val colorStops: List<Float>?,
   val shimmerWidth: Float,
) {
   /**
    * Accepts whole-number widths. For example, 400 becomes 400.0f.
    */
   constructor(animationSpec: AnimationSpec, shaderColors: List<Color>, colorStops: List<Float>?, shimmerWidth: Int) :
      this(animationSpec, shaderColors, colorStops, shimmerWidth.toFloat())

   /**
    * Returns a new theme with only the named fields replaced, and the receiver stays unchanged.
    */
   fun copy(
      animationSpec: AnimationSpec = this.animationSpec,
      shaderColors: List<Color> = this.shaderColors,
      colorStops: List<Float>? = this.colorStops,
      shimmerWidth: Float = this.shimmerWidth,
   ) = ShimmerTheme(animationSpec, shaderColors, colorStops, shimmerWidth)

   @Suppress("ComplexMethod")
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShimmerTheme) return false

      if (animationSpec != other.animationSpec) return false
      // The blend and rotation checks compare constants with themselves, so they do not depend on
      // either instance. The width goes through `DpUtils.equal` rather than `!=`.
      if (!ColorUtils.blendModesEqual(6, 6)) return false
      if (15f.compareTo(15f) != 0) return false
      if (shaderColors != other.shaderColors) return false
      if (colorStops != other.colorStops) return false
      if (!DpUtils.equal(shimmerWidth, other.shimmerWidth)) return false

      return true
   }

   override fun hashCode(): Int {
      // The constants 6 and 15f are mixed in the same way for every theme, so only the four fields
      // make hashes differ.
      var result = com.google.android.gms.ads.internal.client.a_2.b(6, animationSpec.hashCode() * 31, 31)
      result = HashCombiner.combine(15f, result, 31)
      result = com.google.android.gms.internal.ads.b_2.c(shaderColors, result, 31)
      result = (result + (colorStops?.hashCode() ?: 0)) * 31
      return shimmerWidth.hashCode() + result
   }

   /**
    * The blend mode and rotation printed here are the fixed constants, not stored values.
    */
   override fun toString(): String {
      return "ShimmerTheme(" +
         "animationSpec=$animationSpec, " +
         "blendMode=${ColorUtils.blendModeName(6)}, " +
         "rotation=15.0, " +
         "shaderColors=$shaderColors, " +
         "shaderColorStops=$colorStops, " +
         "shimmerWidth=${DpUtils.format(shimmerWidth)})"
   }
}
