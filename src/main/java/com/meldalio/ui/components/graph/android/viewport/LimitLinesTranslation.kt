/*
 * Turns a limit line's graph coordinate into pixel segments for drawing, each a FloatArray of
 * startX, startY, endX, endY. toViewSpace picks the path by the kind of limit line. A fixed line
 * becomes the single segment from transformFixed. A recurrent line uses that segment as a seed and
 * repeats it at its distance across the visible offset viewport. A vertical line spans the full
 * view height at its x, and a horizontal line spans from x 0 to the view width at its y.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.entity.xToPixel
import com.meldalio.ui.components.graph.api.entity.yToPixel
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Always returns at least one segment, and a fixed line yields a list of exactly one.
 */
internal fun LimitLineCoordinates.toViewSpace(
    orientation: Orientation,
    viewPortState: ViewPortState
): List<FloatArray> {
    return when (this) {
        is LimitLineCoordinates.Fixed ->
            listOf(transformFixed(orientation, viewPortState))

        is LimitLineCoordinates.Recurrent ->
            transformRecurring(orientation, viewPortState)
    }
}

internal fun LimitLineCoordinates.transformFixed(
    orientation: Orientation,
    viewPortState: ViewPortState
): FloatArray {
    // Components that a branch does not set keep 0f, which makes a horizontal line start at the
    // left edge.
    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    when (orientation) {
        Orientation.VERTICAL -> {
            startX = coordinate.xToViewCoordinate(viewPortState)
            endX = startX
            startY = viewPortState.viewSize.height.value
            endY = 0f
        }

        Orientation.HORIZONTAL -> {
            startY = coordinate.yToViewCoordinate(viewPortState)
            endX = viewPortState.viewSize.width.value
            endY = startY
        }
    }

    return floatArrayOf(startX, startY, endX, endY)
}

internal fun LimitLineCoordinates.Recurrent.transformRecurring(
    orientation: Orientation,
    viewPortState: ViewPortState
): List<FloatArray> {
    // The fixed segment gives the seed position. Afterwards only startX (vertical) or startY
    // (horizontal) changes, and the other components are copied into each repeated line.
    val (startX, startY, endX, endY) = transformFixed(orientation, viewPortState)
    val lines = mutableListOf<FloatArray>()

    return when (orientation) {
        Orientation.VERTICAL -> {
            val leftBoundary = viewPortState.offsetViewPort.xAxis.min.xToViewCoordinate(viewPortState)
            val rightBoundary = viewPortState.offsetViewPort.xAxis.max.xToViewCoordinate(viewPortState)

            val distanceInPixel = distance.xToPixel(viewPortState.graphRatios)

            // Shift the first line into the visible range before repeating it in both directions
            val numberOfStepsToBoundary =
                when {
                    // Example: startX 10, leftBoundary 100 and distance 40 give ceil(90 / 40) = 3,
                    // so the first line lands at 130, the first step inside the left edge. A seed
                    // at 500 with rightBoundary 300 gives floor(-200 / 40) = -5 and lands at 300.
                    startX < leftBoundary -> ceil((leftBoundary - startX) / distanceInPixel).toInt()
                    startX > rightBoundary -> floor((rightBoundary - startX) / distanceInPixel).toInt()
                    else -> 0
                }

            val initialStart = startX + numberOfStepsToBoundary * distanceInPixel

            // This check comes before the loops because a zero step would never advance
            // currentStart, so they could run without end; only the shifted seed line is drawn
            // instead.
            if (distanceInPixel == 0f) {
                // Special case where it doesn't make sense to draw the rest of the lines
                return listOf(floatArrayOf(initialStart, startY, initialStart, endY))
            }

            var currentStart = initialStart

            // Lines to the right of the first one are added first and those to its left after, so
            // the list is not ordered by x.
            while (currentStart <= rightBoundary) {
                lines.add(floatArrayOf(currentStart, startY, currentStart, endY))
                currentStart += distanceInPixel
            }

            currentStart = initialStart - distanceInPixel

            while (currentStart >= leftBoundary) {
                lines.add(floatArrayOf(currentStart, startY, currentStart, endY))
                currentStart -= distanceInPixel
            }

            lines
        }

        Orientation.HORIZONTAL -> {
            val topBoundary = viewPortState.offsetViewPort.yAxis.max.yToViewCoordinate(viewPortState)
            val bottomBoundary = viewPortState.offsetViewPort.yAxis.min.yToViewCoordinate(viewPortState)

            val distanceInPixel = distance.yToPixel(viewPortState.graphRatios)

            // Shift the first line into the visible range before repeating it in both directions
            val numberOfStepsToBoundary =
                when {
                    // Here the top has the smaller pixel value, since the loops step toward it by
                    // subtracting. Example: startY 10, topBoundary 50 and distance 15 give
                    // floor(-40 / 15) = -3, so the first line moves to 10 + 45 = 55.
                    startY < topBoundary -> floor((startY - topBoundary) / distanceInPixel).toInt()
                    startY > bottomBoundary -> ceil((startY - bottomBoundary) / distanceInPixel).toInt()
                    else -> 0
                }

            val initialStart = startY - numberOfStepsToBoundary * distanceInPixel

            if (distanceInPixel == 0f) {
                // Special case where it doesn't make sense to draw the rest of the lines
                return listOf(floatArrayOf(startX, initialStart, endX, initialStart))
            }

            var currentStart = initialStart

            while (currentStart >= topBoundary) {
                lines.add(floatArrayOf(startX, currentStart, endX, currentStart))
                currentStart -= distanceInPixel
            }
            currentStart = initialStart + distanceInPixel

            while (currentStart <= bottomBoundary) {
                lines.add(floatArrayOf(startX, currentStart, endX, currentStart))
                currentStart += distanceInPixel
            }

            lines
        }
    }
}
