/*
 * Builds the render sets for a graph indicator: an optional vertical line through the indicator
 * point and an optional scatter marker on it. Each part is built only when its style is non-null.
 * The result therefore holds zero, one or two sets, with the line before the point when both
 * exist. Both parts share the indicator's drawOrder.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.android.rendering.RenderSet
import com.meldalio.ui.components.graph.android.style.TransformLineStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.android.style.TransformScatterStyleToRenderConfigUseCase
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.GraphIndicator
import com.meldalio.ui.components.graph.api.entity.GraphIndicatorLineBoundaries

internal fun GraphIndicator.toRenderSet(
    viewPortState: ViewPortState,
    transformLineStyleToRenderConfig: TransformLineStyleToRenderConfigUseCase,
    transformScatterStyleToRenderConfig: TransformScatterStyleToRenderConfigUseCase
): List<RenderSet> {
    val renderLine =
        this.lineStyle?.let { lineStyle ->
            val endY =
                when (indicatorLineBoundaries) {
                    // The line always starts at pixel y 0. It ends either at the viewport's
                    // minimum y, which gives the full height, or at the point's own y.
                    GraphIndicatorLineBoundaries.TOP_TO_BOTTOM -> viewPortState.viewPort.yAxis.min.yToViewCoordinate(viewPortState)
                    GraphIndicatorLineBoundaries.TOP_TO_POINT -> point.yCoordinate.yToViewCoordinate(viewPortState)
                }
            // GraphBoundary.TOP goes in the argument slot that the data-set converters fill with
            // allowOutsideRenderingForBoundaries.
            listOf(
                floatArrayOf(
                    point.xCoordinate.xToViewCoordinate(viewPortState),
                    0f,
                    point.xCoordinate.xToViewCoordinate(viewPortState),
                    endY
                )
            ).let { lineData ->
                RenderSet.LineRenderSet(
                    lineData,
                    transformLineStyleToRenderConfig.invoke(lineStyle, viewPortState),
                    drawOrder,
                    setOf(GraphBoundary.TOP)
                )
            }
        }

    val renderPoint =
        this.scatterStyle?.let { scatterStyle ->
            val scatterData =
                floatArrayOf(
                    point.xCoordinate.xToViewCoordinate(viewPortState),
                    point.yCoordinate.yToViewCoordinate(viewPortState)
                )
            // The scatter data is a single x, y pair in view space.
            RenderSet.ScatterRenderSet(
                scatterData,
                transformScatterStyleToRenderConfig.invoke(scatterStyle),
                drawOrder
            )
        }

    return listOfNotNull(renderLine, renderPoint)
}
