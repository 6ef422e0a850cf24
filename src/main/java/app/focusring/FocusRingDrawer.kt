/*
 * Draws a stroked outline of a shape inside a node's bounds, coloured by an animated value. Sizes
 * are packed as two float bit patterns in one Long, with width in the high 32 bits and height in
 * the low 32. The outline is built for the bounds shrunk by one stroke width. The canvas is then
 * shifted by half the stroke so the whole stroke stays inside the bounds, and shifted back
 * afterwards.
 */
package app.focusring

import e2.Color2
import e2.OutlineShape
import e2.ShapeOutline

import g2.StrokeStyle

import w2.NodeDrawScope

import yh.ScrollHolder

import z.SpringAnimator

object FocusRingDrawer {

    @JvmStatic
    fun NodeDrawScope.drawBorder(
        shape: OutlineShape,
        borderThickness: Float,
        animatedBorderColor: SpringAnimator,
    ) {
        val drawArea = canvasScope
        val strokePx = toPx(borderThickness)
        // Example: a 100 by 40 px area with a 2 px stroke gives a 98 by 38 outline drawn at offset
        // 1. The centred stroke then spans 0 to 100 and 0 to 40.
        val width = Float.fromBits((drawArea.size() shr 32).toInt()) - strokePx
        val height = Float.fromBits((drawArea.size() and 0xffffffffL).toInt()) - strokePx
        val outline =
            shape.createOutline(
                (width.toRawBits().toLong() shl 32) or (0xffffffffL and height.toRawBits().toLong()),
                layoutDirection,
                this,
            )
        val inset = strokePx / 2
        (drawArea.context.transform as ScrollHolder).translate(inset, inset)
        try {
            ShapeOutline.drawOutline(
                this,
                outline,
                (animatedBorderColor.value() as Color2).value,
                StrokeStyle(strokePx, 0.0f, 0, 0, 30),
                52,
            )
        } finally {
            // The translation is undone in finally, so a failed draw does not leave the canvas
            // shifted for later drawing.
            val transform = drawArea.context.transform as ScrollHolder
            val back = -inset
            transform.translate(back, back)
        }
    }

    const val ringWidth = 2f
}
