package app.focus

import animation.AnimationState
import graphics.Stroke
import nodes.DrawScope
import app.core2.TaggedHolder
import androidx.compose.ui.graphics.Color
import ui.draw.Shape
import ui.draw.drawOutline

/**
 * Draws an animated border for focus states.
 */
internal object FocusRingDrawer {
  /**
   * Default ring width.
   */
  val DEFAULT_STROKE_WIDTH: Float = 2f

  /**
   * Draws an animated border around the content area.
   *
   * @param scope The draw scope to draw on.
   * @param shape The shape outline for the border.
   * @param borderWidth The width of the border.
   * @param animatedColor The animated color for the border.
   */
  fun drawAnimatedBorder(
    scope: DrawScope,
    shape: Shape,
    borderWidth: Float,
    animatedColor: AnimationState<Color>
  ) {
    val drawContext = scope.drawContext
    val paddingPx = scope.toPx(borderWidth)

    // Shrink the size by the border width so the stroke stays inside the bounds
    val width = java.lang.Float.intBitsToFloat((drawContext.size() shr 32).toInt()) - paddingPx
    // Width sits in the high 32 bits of the packed size and height in the low 32 bits.
    val height = java.lang.Float.intBitsToFloat((drawContext.size() and 0xffffffffL).toInt()) - paddingPx

    // Repacks the shrunk size in the same layout, width high and height low, for createOutline.
    val decrement = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
      (0xffffffffL and java.lang.Float.floatToRawIntBits(height).toLong())

    val outline = shape.createOutline(
      decrement,
      scope.layoutDirection,
      scope
    )

    // The stroke is centered on the outline, so shifting by half its width keeps it inside. For
    // example, a 4px border shifts by 2px.
    val halfBorder = paddingPx / 2
    (drawContext.state.transform as TaggedHolder).translate(halfBorder, halfBorder)
    try {
      scope.drawOutline(outline, animatedColor.value.value, style = Stroke(paddingPx))
    } finally {
      // Undoes the shift even if drawing throws, so later draws see the original transform.
      val transform = drawContext.state.transform as TaggedHolder
      val negated = -halfBorder
      transform.translate(negated, negated)
    }
  }
}
