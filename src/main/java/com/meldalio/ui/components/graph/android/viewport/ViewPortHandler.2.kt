package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.Px
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphDrawingArea
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.ViewPortOffSets
import com.meldalio.ui.components.graph.api.entity.getLength

/**
 * Ratios are coordinate units per pixel, e.g. an x axis of length 3600 over a 360 px width gives
 * 10. A zero size yields a non-finite ratio; it is logged as a non-fatal crash and 1:1 is returned
 * so drawing can continue.
 */
internal fun createGraphRatios(
    graphSizeParams: GraphSizeParams,
    viewPort: CoordinateSpace
): GraphRatios {
    val xRatio =
        graphSizeParams.width.let { width ->
            viewPort.xAxis.getLength() / width
        }
    val yRatio =
        graphSizeParams.height.let { height ->
            viewPort.yAxis.getLength() / height
        }

    if (xRatio.isFinite() && yRatio.isFinite()) {
        return GraphRatios(xRatio.toFloat(), yRatio.toFloat())
    }

    val error = IllegalArgumentException("GraphRatios is not finite for graph size $graphSizeParams and viewPort $viewPort")
    Log.logNonFatalCrash(error)
    return GraphRatios(1f, 1f)
}

internal val GraphSizeParams.end: Px
    get() = startOffset + width

internal val GraphSizeParams.bottom: Px
    get() = height + topOffset

internal val GraphSizeParams.drawingArea: GraphDrawingArea
    get() = GraphDrawingArea(
        start = startOffset,
        end = end,
        top = topOffset,
        bottom = bottom
    )

/**
 * Widens the viewport by the offset on both sides, e.g. x 10..20 with offsetX 2 becomes 8..22.
 */
internal fun getOffsetViewPort(
    currentViewPort: CoordinateSpace,
    viewPortOffSets: ViewPortOffSets
) = currentViewPort.copy(
    xAxis = currentViewPort.xAxis.copy(
        min = currentViewPort.xAxis.min - viewPortOffSets.offsetX,
        max = currentViewPort.xAxis.max + viewPortOffSets.offsetX
    ),
    yAxis = currentViewPort.xAxis.copy(
        min = currentViewPort.yAxis.min - viewPortOffSets.offsetY,
        max = currentViewPort.yAxis.max + viewPortOffSets.offsetY
    )
)
