/*
 * Converts between graph coordinates and view pixels using a ViewPortState. Going forward,
 * toViewSpace keeps only the points inside the offset view port, and transformToView packs them
 * into one flat array of pixel positions. Going back, the viewTo functions turn pixel positions
 * into graph coordinates. Both directions scale with graphRatios and apply the start and top
 * offsets, and y is flipped.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.entity.length
import com.meldalio.ui.components.graph.api.entity.abs
import com.meldalio.ui.components.graph.api.entity.pixelsToXCoordinate
import com.meldalio.ui.components.graph.api.entity.pixelsToYCoordinate
import com.meldalio.ui.components.graph.api.entity.xToPixel
import com.meldalio.ui.components.graph.api.entity.yToPixel

internal fun Point.inCoordinateSpace(coordinateSpace: CoordinateSpace): Boolean {
    return xCoordinate inRange coordinateSpace.xAxis &&
        yCoordinate inRange coordinateSpace.yAxis
}

internal fun List<Point>.toViewSpace(viewPortState: ViewPortState): FloatArray {
    // Points outside offsetViewPort are dropped, so the array can be shorter than twice the list
    // size, or empty.
    val visiblePoints = this.filter { it.inCoordinateSpace(viewPortState.offsetViewPort) }
    return visiblePoints.transformToView(viewPortState)
}

internal fun List<Point>.transformToView(viewPortState: ViewPortState): FloatArray {
    // Two floats per point, x at even and y at odd indices; three points give six entries.
    val points = FloatArray(this.size * 2)
    this.forEachIndexed { index, (xCoordinate, yCoordinate) ->
        points[2 * index] = xCoordinate.xToViewCoordinate(viewPortState)
        points[2 * index + 1] = yCoordinate.yToViewCoordinate(viewPortState)
    }
    return points
}

internal fun Float.viewToXCoordinate(viewPortState: ViewPortState): Coordinate {
    val offsetX = this.pixelsToXCoordinate(viewPortState.graphRatios)
    val startOffsetX = viewPortState.graphSizeParams.startOffset.value.pixelsToXCoordinate(viewPortState.graphRatios)
    // The pixel distance from the left edge, less the start padding, is added to the view port's
    // left bound.
    return viewPortState.viewPort.xAxis.min + offsetX - startOffsetX
}

internal fun Float.viewToYCoordinate(viewPortState: ViewPortState): Coordinate {
    val offsetY = this.pixelsToYCoordinate(viewPortState.graphRatios)
    val topOffsetY = viewPortState.graphSizeParams.topOffset.value.pixelsToYCoordinate(viewPortState.graphRatios)
    // Y grows downward in the view, so the pixel distance counts down from the view port's top
    // bound and the top padding is added back.
    return viewPortState.viewPort.yAxis.max - offsetY + topOffsetY
}

internal fun Coordinate.xToViewCoordinate(viewPortState: ViewPortState): Float {
    val rightBitmapOffset = abs(viewPortState.graphSpace.xAxis.min - viewPortState.viewPort.xAxis.min)
    // With graph min 0, view port min 10 and x 15, this scales 5 units and then adds the start
    // padding.
    val pixels = (this - viewPortState.graphSpace.xAxis.min - rightBitmapOffset).xToPixel(viewPortState.graphRatios)
    return pixels + viewPortState.graphSizeParams.startOffset.value
}

internal fun Coordinate.yToViewCoordinate(viewPortState: ViewPortState): Float {
    val topBitmapOffset = abs(viewPortState.graphSpace.yAxis.min - viewPortState.viewPort.yAxis.min)
    // The view's y axis points down, so the value is flipped within the visible length
    val yValue = viewPortState.viewPort.yAxis.length - (this - viewPortState.graphSpace.yAxis.min - topBitmapOffset)
    val pixels = yValue.yToPixel(viewPortState.graphRatios)
    // The top padding pushes the result below the top margin of the view.
    return pixels + viewPortState.graphSizeParams.topOffset.value
}
