/*
 * Splits a scatter data set into render sets for drawing. Points outside the offset viewport are
 * dropped first. When the data set has a highlighted style and a highlighting state is given, the
 * points that match the highlight coordinate move into a separate set drawn with that style. Both
 * sets go through the same view transform and style-to-config use case, and share the data set's
 * draw order and over-clip boundaries.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.style.TransformScatterStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.HighlightingState
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.dataset.ScatterDataSet
import com.meldalio.ui.components.graph.api.style.ScatterStyle

/**
 * Transforms the points into view coordinates and resolves the style through the use case, so the
 * highlight set and the regular set differ only in their points and style.
 */
private fun createScatterRenderSet(
    points: List<Point>,
    viewPortState: ViewPortState,
    style: ScatterStyle,
    transformScatterStyleToRenderConfig: TransformScatterStyleToRenderConfigUseCase,
    drawOrder: Float,
    overClipDrawingConfig: Collection<GraphBoundary>
): RenderSet.ScatterRenderSet = RenderSet.ScatterRenderSet(
    points = points.transformToView(viewPortState),
    renderConfig = transformScatterStyleToRenderConfig(style),
    drawOrder = drawOrder,
    drawOverClipSides = overClipDrawingConfig
)

/**
 * Matches by equality: HORIZONTAL compares each point's x coordinate and VERTICAL its y
 * coordinate, so with x values 1, 2, 2, 3 and a HORIZONTAL highlight at 2, both x=2 points are
 * returned.
 */
private fun List<Point>.findHighlightedPoints(
    highlightingState: HighlightingState
): List<Point> {
    return when (highlightingState.orientation) {
        Orientation.HORIZONTAL -> filter { point ->
            point.xCoordinate == highlightingState.coordinate
        }
        Orientation.VERTICAL -> filter { point ->
            point.yCoordinate == highlightingState.coordinate
        }
    }
}

internal fun ScatterDataSet.getRenderSets(
    viewPortState: ViewPortState,
    highlightingState: HighlightingState?,
    transformScatterStyleToRenderConfig: TransformScatterStyleToRenderConfigUseCase
): Array<RenderSet> {
    // Mutable so that highlighted points can be removed below; points outside the offset viewport
    // are neither transformed nor drawn here.
    val filteredPoints = points
        .filter { point -> point.inCoordinateSpace(viewPortState.offsetViewPort) }
        .toMutableList()


    val highlightedStyle = this.highlightedStyle
    // Highlighted points are drawn in their own render set and removed from the regular one
    val highlightRenderSet = if (highlightedStyle != null && highlightingState != null) {
        val foundPoints = filteredPoints.findHighlightedPoints(highlightingState)
        if (foundPoints.isNotEmpty()) {
            // Removes every matching point so that no point appears in both sets; in the example
            // above, the regular set keeps only x=1 and x=3.
            filteredPoints.removeAll(foundPoints)
            createScatterRenderSet(
                points = foundPoints,
                viewPortState = viewPortState,
                style = highlightedStyle,
                transformScatterStyleToRenderConfig = transformScatterStyleToRenderConfig,
                drawOrder = drawOrder,
                overClipDrawingConfig = allowOutsideRenderingForBoundaries
            )
        } else {
            null
        }
    } else {
        null
    }

    val renderSet = createScatterRenderSet(
        points = filteredPoints,
        viewPortState = viewPortState,
        style = style,
        transformScatterStyleToRenderConfig = transformScatterStyleToRenderConfig,
        drawOrder = drawOrder,
        overClipDrawingConfig = allowOutsideRenderingForBoundaries
    )

    // The highlight set comes first in the array, and the regular set is always returned, even
    // when it has no points left.
    return if (highlightRenderSet != null) {
        arrayOf(highlightRenderSet, renderSet)
    } else {
        arrayOf(renderSet)
    }
}
