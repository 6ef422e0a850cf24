/*
 * Draws a LineRenderSet onto a Canvas, either as straight segments or as smoothed paths, reusing
 * one Paint and one Path across calls. render first restyles the shared paint from the set's
 * config, then dispatches on the drawing mode, so every line in a set shares one style. Styling
 * resets the paint each time, so nothing from an earlier set carries over.
 */
package com.meldalio.ui.components.graph.android.rendering

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.meldalio.ui.components.graph.android.rendering.RenderSet.LineRenderSet
import com.meldalio.ui.components.graph.api.style.DrawingMode

internal class LineSetRenderer {

    /**
     * Passed to toSmoothPath as the output path for each curve, so no new Path is built per line.
     */
    private val cachedPath = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun renderLinearLineSet(canvas: Canvas, lineSet: LineRenderSet) {
        for (set in lineSet.lines) {
            // Each line array holds x/y pairs; connect every point to the following one.
            for (i in 0..(set.size - 1) step 2) {
                // Stops before a segment would read past the end: for six floats (three points), i
                // = 0 and i = 2 draw segments, while i = 4 would need set[6] and is skipped.
                if (i > set.size - 4) {
                    continue
                }
                canvas.drawLine(set[i], set[i + 1], set[i + 2], set[i + 3], paint)
            }
        }
    }

    private fun renderCurveSet(canvas: Canvas, lineSet: LineRenderSet, drawingMode: DrawingMode.Curve) {
        for (set in lineSet.lines) {
            val path = set.toSmoothPath(smoothFactor = drawingMode.smoothFactor, outputPath = cachedPath)
            canvas.drawPath(path, paint)
        }
    }

    private fun Paint.styleWith(renderConfig: LineRenderConfig): Paint {
        // Clears the previous set's color, shader and effects, which matters because a null color
        // or shader below is simply not applied.
        reset()
        this.isAntiAlias = true
        this.strokeWidth = renderConfig.strokeWidthPx
        renderConfig.color?.let { this.color = it }
        renderConfig.shader?.let { this.shader = it }
        this.style = Paint.Style.STROKE
        this.strokeCap = renderConfig.lineCap
        this.pathEffect = renderConfig.pathEffect
        return this
    }

    internal fun render(canvas: Canvas, lineSet: LineRenderSet) {
        // Must run before drawing, because both draw paths use this shared paint as they find it.
        paint.styleWith(lineSet.renderConfig)
        when (val drawingMode = lineSet.renderConfig.drawingMode) {
            is DrawingMode.Linear -> renderLinearLineSet(canvas, lineSet)
            is DrawingMode.Curve -> renderCurveSet(canvas, lineSet, drawingMode)
        }
    }
}
