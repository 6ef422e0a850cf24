/*
 * Draws scatter points as filled circles, filled triangles or a drawable, picked by the config's
 * shape. One Paint and one Path are shared by all calls, so render restyles the paint before
 * dispatching. Points come as a flat array of x, y pairs.
 */
package com.meldalio.ui.components.graph.android.rendering

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.meldalio.ui.components.graph.android.style.ScatterRenderConfig
import com.meldalio.ui.components.graph.api.style.Shape

class ScatterSetRenderer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cachedPath = Path()

    /**
     * reset clears the previous set's styling; with a null color the paint keeps its reset
     * default.
     */
    private fun Paint.styleWith(renderConfig: ScatterRenderConfig): Paint {
        reset()
        isAntiAlias = true
        style = Paint.Style.FILL
        renderConfig.color?.let { color = it }
        return this
    }

    /**
     * Apex points up. Example: x=10, y=10, sizePx=4 gives vertices (10,8), (12,12) and (8,12),
     * closed back at the apex.
     */
    private fun renderTriangle(canvas: Canvas, x: Float, y: Float, sizePx: Float) {
        val halfSize = sizePx / 2f
        cachedPath.reset()
        cachedPath.moveTo(x, y - halfSize)
        cachedPath.lineTo(x + halfSize, y + halfSize)
        cachedPath.lineTo(x - halfSize, y + halfSize)
        cachedPath.lineTo(x, y - halfSize)

        canvas.drawPath(cachedPath, paint)
    }

    /**
     * example points: [x1, y1, x2, y2, x3, y3]
     */
    private fun renderCircles(canvas: Canvas, scatterSet: RenderSet.ScatterRenderSet) {
        val points = scatterSet.points
        val radius = scatterSet.renderConfig.sizePx / 2
        // i steps over x indices; i + 1 is the matching y.
        for (i in 0..points.lastIndex step 2) {
            canvas.drawCircle(points[i], points[i + 1], radius, paint)
        }
    }

    private fun renderTriangles(canvas: Canvas, scatterSet: RenderSet.ScatterRenderSet) {
        val points = scatterSet.points
        for (i in 0..points.lastIndex step 2) {
            renderTriangle(canvas, points[i], points[i + 1], scatterSet.renderConfig.sizePx)
        }
    }

    private fun renderDrawable(canvas: Canvas, scatterSet: RenderSet.ScatterRenderSet) {
        val points = scatterSet.points
        val offset = scatterSet.renderConfig.sizePx / 2
        for (i in 0..points.lastIndex step 2) {
            val x = points[i]
            val y = points[i + 1]
            // toInt truncates. Example: x=10.7 with sizePx=4 gives left 8 and right 12.
            val left = (x - offset).toInt()
            val top = (y - offset).toInt()
            val bottom = (y + offset).toInt()
            val right = (x + offset).toInt()


            // With no drawable, nothing is drawn for these points.
            scatterSet.renderConfig.drawable?.let {
                it.setBounds(left, top, right, bottom)
                it.draw(canvas)
            }
        }
    }

    internal fun render(canvas: Canvas, scatterSet: RenderSet.ScatterRenderSet) {
        val renderConfig = scatterSet.renderConfig
        // The icon branch draws with the drawable and does not use this paint.
        paint.styleWith(renderConfig)
        when (renderConfig.shape) {
            is Shape.Circle -> renderCircles(canvas, scatterSet)
            is Shape.Triangle -> renderTriangles(canvas, scatterSet)
            is Shape.Icon -> renderDrawable(canvas, scatterSet)
        }
    }
}
