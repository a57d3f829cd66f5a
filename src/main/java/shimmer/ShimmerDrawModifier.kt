/*
 * Draws the content into an offscreen layer and then paints a tilted gradient band over it, placed
 * by the effect's animated progress. It also records the node's root-relative bounds into the
 * shared `ShimmerArea` and asks that area to recalculate whenever they change.
 */
package shimmer

import com.facebook.appevents.p_2
import draw.DrawModifier
import geometry.Offset
import geometry.Rect
import graphics.ColorUtils
import graphics.MatrixOps
import layout.GlobalPositionListener
import node.ContentDrawScope
import node.Coordinates

internal class ShimmerDrawModifier(
  val area: ShimmerArea,
  private val effect: ShimmerEffect,
) : DrawModifier, GlobalPositionListener {

  override fun draw(drawScope: ContentDrawScope) {
    if (area.shimmerBounds.isEmpty() || area.viewBounds.isEmpty()) return
    val progressValue = effect.progress.value
    val maskWidth = area.translationDistance
    // Progress 0..1 maps to a shift from -d/2 to +d/2. For example, with d = 1000 and progress
    // 0.25, the shift is -500 + 250 = -250.
    val progress = -maskWidth / 2f + progressValue * maskWidth
    val progressOffset = Offset.x(area.pivotPoint) + progress
    // The matrix is rebuilt every frame: move to the pivot, rotate 15 degrees, move back, then
    // shift along x. Changing the order of these steps moves or tilts the band differently.
    MatrixOps.reset(effect.matrix)
    MatrixOps.translate(Offset.x(area.pivotPoint), Offset.y(area.pivotPoint), 0f, effect.matrix)
    MatrixOps.rotateZ(effect.matrix, 15f)
    MatrixOps.translate(-Offset.x(area.pivotPoint), -Offset.y(area.pivotPoint), 0f, effect.matrix)
    MatrixOps.translate(progressOffset, 0f, 0f, effect.matrix)

    // Both gradient ends go through the same matrix, so the band stays `shimmerWidth` wide and
    // keeps the 15-degree tilt.
    val start = MatrixOps.map(effect.originOffset, effect.matrix)
    val end = MatrixOps.map(effect.mirrorOffset, effect.matrix)

    effect.shaderPaint.setShader(ColorUtils.linearGradient(start, end, effect.shaderColors, effect.colorStops, 0))

    val canvasScope = drawScope.canvasScope
    val drawArea = p_2.g(0L, canvasScope.size())

    val drawContext = canvasScope.drawContext
    val canvas = drawContext.canvas()

    val basePaint = effect.basePaint
    try {
      // The saved layer lets the shader rectangle blend with this node's content only. Restoring
      // in `finally` keeps the canvas save count balanced even if drawing throws.
      canvas.saveLayer(drawArea, basePaint)
      drawScope.drawContent()

      canvas.drawRect(drawArea.left, drawArea.top, drawArea.right, drawArea.bottom, effect.shaderPaint)
    } finally {
      canvas.restore()
    }
  }

  override fun onGloballyPositioned(coordinates: Coordinates) {
    val bounds = try {
      val rootCoordinates = coordinates.localToRoot(0L)
      // Size is packed with width in the high 32 bits and height in the low 32 bits. For example,
      // a root position of (10, 20) with size 100×40 gives Rect(10, 20, 110, 60).
      Rect(
        Offset.x(rootCoordinates),
        Offset.y(rootCoordinates),
        Offset.x(rootCoordinates) + (coordinates.size shr 32).toInt(),
        Offset.y(rootCoordinates) + (coordinates.size and 4294967295L).toInt()
      )
    } catch (e: IllegalStateException) {
      // If the coordinates cannot be resolved, the bounds fall back to `Rect.Zero`.
      Rect.Zero
    }
    // The area is recalculated only when the bounds actually change, not on every layout pass.
    if (bounds != area.viewBounds) {
      area.viewBounds = bounds
      area.recalculate()
    }
  }
}
