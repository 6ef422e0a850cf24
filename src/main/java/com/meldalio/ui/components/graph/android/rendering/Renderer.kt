/*
 * Draws each render set in turn, handing it to the line, scatter, section or label renderer that
 * matches its type. Before each set is drawn, the canvas clips out the clip boundary rectangles
 * the set may not draw over. That clip is saved and restored around every set, so one set's clip
 * never carries over to the next set.
 */
package com.meldalio.ui.components.graph.android.rendering

import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Typeface
import com.meldalio.ui.components.graph.android.viewport.ClipDefinition
import com.meldalio.ui.components.graph.api.GraphBoundary

internal class Renderer(
    private val lineSetRenderer: LineSetRenderer,
    private val scatterSetRenderer: ScatterSetRenderer,
    private val sectionSetRenderer: SectionSetRenderer,
    private val labelSetRenderer: LabelSetRenderer
) {
    private fun renderSet(canvas: Canvas, renderSet: RenderSet, typeface: Typeface?) {
        when (renderSet) {
            is RenderSet.LineRenderSet -> lineSetRenderer.render(canvas, renderSet)
            is RenderSet.ScatterRenderSet -> scatterSetRenderer.render(canvas, renderSet)
            is RenderSet.SectionRenderSet -> sectionSetRenderer.render(canvas, renderSet)
            is RenderSet.LabelRenderSet -> labelSetRenderer.render(canvas, renderSet, typeface)
        }
    }

    /**
     * Returns the four boundary rectangles minus any equal to one in rects, using RectF value
     * equality; as a set, equal boundaries collapse into one entry.
     */
    private fun ClipDefinition.subtract(rects: Collection<RectF>): Set<RectF> {
        return mutableSetOf(
            leftBoundary, topBoundary, rightBoundary, bottomBoundary,
        ).apply { removeAll(rects) }
    }

    private fun Canvas.withClip(rects: Iterable<RectF>, block: Canvas.() -> Unit) {
        // The checkpoint is restored in finally, so the clips are undone even if the block throws.
        val checkpoint = save()
        // Empty rectangles are skipped, so a zero-width boundary adds no clip.
        rects.filter { !it.isEmpty }.forEach { rect -> clipOutRect(rect) }
        try {
            block()
        } finally {
            restoreToCount(checkpoint)
        }
    }

    internal fun draw(
        canvas: Canvas,
        viewSets: List<RenderSet>,
        clips: ClipDefinition,
        typeface: Typeface? = null,
    ) {
        // Example: drawOverClipSides = [TOP] gives forbiddenAreas = [topBoundary]; left, right and
        // bottom are then clipped out, so this set may draw into the top margin only.
        viewSets.forEach { set ->
            val forbiddenAreas = set.drawOverClipSides.map {
                when (it) {
                    GraphBoundary.START -> clips.leftBoundary
                    GraphBoundary.END -> clips.rightBoundary
                    GraphBoundary.BOTTOM -> clips.bottomBoundary
                    GraphBoundary.TOP -> clips.topBoundary
                }
            }
            canvas.withClip(clips.subtract(forbiddenAreas)) {
                renderSet(this, set, typeface)
            }
        }
    }
}
