/*
 * Draws a label set onto a Canvas with a single reused Paint. The Paint is restyled on each render
 * call and then draws each text at its coordinate pair.
 */
package com.meldalio.ui.components.graph.android.rendering

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import com.meldalio.ui.components.graph.android.style.LabelRenderConfig
import kotlin.math.floor

internal class LabelSetRenderer {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun Paint.styleWith(renderConfig: LabelRenderConfig, typeface: Typeface?): Paint {
        // reset() drops styling left over from a previous label set and also clears the anti-alias
        // flag passed to the constructor, so the flag is set again below.
        reset()

        isAntiAlias = true
        isSubpixelText = true

        color = renderConfig.color
        applyTextStyle(renderConfig.sizePx, typeface, renderConfig.labelPosition)

        return this
    }

    internal fun render(canvas: Canvas, labelSet: RenderSet.LabelRenderSet, typeface: Typeface?) {
        val coordinates = labelSet.points

        paint.styleWith(labelSet.renderConfig, typeface)

        // Coordinate pair i pairs with text i/2. For example, i = 4 draws texts[2] at x =
        // coordinates[4] and baseline y = coordinates[5], with 10.7 floored to 10.
        for (i in 0 until coordinates.size step 2) {
            // Floor is needed to keep all text rendering on the pixel
            // Antialiasing of text will otherwise introduce graphic errors at a subPixel level
            canvas.drawText(labelSet.texts[i / 2],
                floor(coordinates[i].toDouble()).toFloat(),
                floor(coordinates[i + 1].toDouble()).toFloat(),
                paint)
        }
    }
}
