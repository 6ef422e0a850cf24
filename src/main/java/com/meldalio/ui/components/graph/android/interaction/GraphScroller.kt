package com.meldalio.ui.components.graph.android.interaction

import android.content.Context
import android.widget.Scroller
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import com.meldalio.ui.components.graph.api.MeldaLioGraph
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.GraphRatios
import com.meldalio.ui.components.graph.api.entity.center
import com.meldalio.ui.components.graph.api.entity.length
import com.meldalio.ui.components.graph.api.entity.max
import com.meldalio.ui.components.graph.api.entity.min
import com.meldalio.ui.components.graph.api.entity.xToPixel
import com.meldalio.ui.components.graph.api.entity.yToPixel
import kotlin.math.abs
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Wraps Scroller to turn flings and programmatic scrolls into pixel positions and drag deltas.
 * Scrolls are limited by the graph space around the current viewport.
 */
internal class GraphScroller(context: Context) {

    private val scroller = Scroller(context)
    private var lastY: Int? = null
    private var lastX: Int? = null
    /**
     * Neutral defaults are used until onViewPortStateChanged supplies the real ratios and spaces.
     */
    private var graphRatios: GraphRatios = GraphRatios(xToPixelRatio = 1f, yToPixelRatio = 1f)
    private var graphSpace: CoordinateSpace = MeldaLioGraph.DEFAULT_GRAPH_SPACE
    private var currentViewPort: CoordinateSpace = MeldaLioGraph.DEFAULT_VIEW_PORT

    /**
     * Computes Max X coordinate that we expect to reach in the scroll fling
     */
    private fun computeMaxX(startX: Float, xDistance: Float): Int {
        // A positive velocity extends the bound past startX by the graph space still lying left of
        // the viewport. Otherwise the start itself is the bound.
        return if (xDistance > 0) {
            val remainingScrollable = startX + (currentViewPort.xAxis.min - graphSpace.xAxis.min).xToPixel(graphRatios)
            remainingScrollable.toInt()
        } else {
            startX.toInt()
        }
    }

    /**
     * Computes Max Y coordinate that we expect to reach in the scroll fling
     */
    private fun computeMaxY(startY: Float, yDistance: Float): Int {
        return if (yDistance > 0) {
            val remainingScrollable = startY + (graphSpace.yAxis.max - currentViewPort.yAxis.max).yToPixel(graphRatios)
            remainingScrollable.toInt()
        } else {
            startY.toInt()
        }
    }

    /**
     * Computes Min X coordinate that we expect to reach in the scroll fling
     */
    private fun computeMinX(startX: Float, xDistance: Float): Int {
        // This mirrors computeMaxX: a negative velocity lowers the bound by the graph space lying
        // right of the viewport.
        return if (xDistance > 0) {
            startX.toInt()
        } else {
            val remainingScrollable = startX - (graphSpace.xAxis.max - currentViewPort.xAxis.max).xToPixel(graphRatios)
            remainingScrollable.toInt()
        }
    }

    /**
     * Computes Min Y coordinate that we expect to reach in the scroll fling
     */
    private fun computeMinY(startY: Float, yDistance: Float): Int {
        return if (yDistance > 0) {
            startY.toInt()
        } else {
            val remainingScrollable = startY - (currentViewPort.yAxis.min - graphSpace.yAxis.min).yToPixel(graphRatios)
            remainingScrollable.toInt()
        }
    }

    /**
     * Start scrolling based on a fling gesture. The distance traveled will depend on the initial
     * velocity of the fling.
     *
     * @param startX Initial point of the scroll, in pixels
     * @param startY Initial point of the scroll, in pixels
     * @param velocityX Initial velocity of the fling, in pixels per second
     * @param velocityY Initial velocity of the fling, in pixels per second
     * @param minX Minimum allowed value for the horizontal axis
     * @param minY Minimum allowed value for the vertical axis
     * @param maxX Maximum allowed value for the horizontal axis
     * @param maxY Maximum allowed value for the vertical axis
     * @return always `true`
     */
    @Suppress(
        "ktlint:standard:parameter-list-wrapping",
        "ktlint:standard:argument-list-wrapping",
    )
    /**
     * Default bounds come from the start and the velocity sign, so each axis can only travel in
     * the direction it is moving. Positions and velocities are truncated to Int.
     */
    fun fling(
        startX: Float,
        startY: Float,
        velocityX: Float,
        velocityY: Float,
        minX: Int = computeMinX(startX, velocityX),
        maxX: Int = computeMaxX(startX, velocityX),
        minY: Int = computeMinY(startY, velocityY),
        maxY: Int = computeMaxY(startY, velocityY),
    ): Boolean {

        scroller.fling(
            startX.toInt(),
            startY.toInt(),
            velocityX.toInt(),
            velocityY.toInt(),
            minX,
            maxX,
            minY,
            maxY,
        )
        return true
    }

    /**
     * Stops the animation where it is and clears the last tracked positions.
     */
    fun forceFinish() {
        // Tracking is cleared so that the next distance reading measures from the next scroll's
        // start.
        resetLastValues()
        scroller.forceFinished(true)
    }

    /**
     * Returns the current X offset in the scroller
     */
    fun getCurrentX(): Int {
        return scroller.currX
    }

    /**
     * Returns the current Y offset in the scroller
     */
    fun getCurrentY(): Int {
        return scroller.currY
    }

    fun onViewPortStateChanged(viewPortState: ViewPortState) {
        graphRatios = viewPortState.graphRatios
        currentViewPort = viewPortState.viewPort
        graphSpace = viewPortState.graphSpace
    }

    /**
     * Returns the amount of distance scrolled in the x direction. This is basically the last x
     * provided minus the current position
     */
    fun getDistanceX(): Int {
        // With no tracked position, the distance counts from where the scroll started. X is last
        // minus current, while Y is current minus last, so the axes use opposite signs.
        val lastX = lastX ?: scroller.startX
        return (lastX - scroller.currX)
    }

    /**
     * Returns the amount of distance scrolled in the y direction. This is basically the current
     * position minus the last y provided
     */
    fun getDistanceY(): Int {
        val lastY = lastY ?: scroller.startY
        return (scroller.currY - lastY)
    }

    /**
     * Computes the current scrolling offset.
     *
     * @return True if the current animation has not finished
     */
    fun computeScrollOffset(): Boolean {
        // The previous frame's position is stored before advancing, so getDistanceX/Y report only
        // this frame's movement. Tracking starts only once a scroll is running.
        lastX?.let { lastX = scroller.currX }
        lastY?.let { lastY = scroller.currY }
        val computeScrollOffset = scroller.computeScrollOffset()
        // When the animation ends, tracking is cleared so a later scroll does not reuse stale
        // positions.
        if (!computeScrollOffset) {
            resetLastValues()
        } else {
            if (lastX == null) {
                lastX = scroller.startX
            }
            if (lastY == null) {
                lastY = scroller.startY
            }
        }
        return computeScrollOffset
    }

    /**
     * Scrolls to the provided destination.
     * @param x Destination x value
     * @param y Destination y value
     * @param smoothScroll whether to jump immediately to the x and y value (false) or animate.
     * @return a simple event which can be handled to applied any height changes.
     */
    @Suppress("LongParameterList")
    fun scrollTo(
        x: Coordinate?,
        y: Coordinate?,
        smoothScroll: Boolean,
        fromUser: Boolean,
    ): TouchEvent.DragEvent {
        val currentXAxis: Coordinate = currentViewPort.xAxis.center
        val currentYAxis: Coordinate = currentViewPort.yAxis.center
        // The x delta is current minus target, while the y delta is target minus current, matching
        // scrollBy. For example, center x 10 and target 4 give deltaX 6, and scrollBy lands at 10
        // - 6 = 4.
        val deltaX: Coordinate? = x?.let { currentXAxis - it }
        val deltaY: Coordinate? = y?.let { it - currentYAxis }
        return scrollBy(deltaX, deltaY, smoothScroll, fromUser)
    }

    /**
     * Scroll by either or both the x or y axis.
     * @param xDistance The delta value to scroll by for the x-axis. [null] for no scroll.
     * @param yDistance The delta value to scroll by for the y-axis. [null] for no scroll.
     * @param smoothScroll whether to jump immediately to the x and y value (false) or animate.
     * @return a simple event which can be handled to applied any height changes.
     */
    @Suppress("LongParameterList")
    fun scrollBy(
        xDistance: Coordinate?,
        yDistance: Coordinate?,
        smoothScroll: Boolean,
        fromUser: Boolean,
    ): TouchEvent.DragEvent {
        // Starting a new scroll discards any tracking left from a previous one.
        resetLastValues()

        val safeXDelta = xDistance ?: Coordinate(0.0)
        val safeYDelta = yDistance ?: Coordinate(0.0)

        val xAxisCenter = currentViewPort.xAxis.center
        val yAxisCenter = currentViewPort.yAxis.center

        // Clamping keeps the viewport center at least half a viewport length inside graph space.
        val safeXDistance = safeDistanceX(safeXDelta, xAxisCenter)
        val safeYDistance = safeDistanceY(safeYDelta, yAxisCenter)

        if (smoothScroll) {

            // The duration is log2 of the larger coordinate distance times 150. For example, a
            // distance of 8 gives 3 * 150 = 450.
            val scrollDiff = max(abs(safeXDistance.value), abs(safeYDistance.value))

            scroller.startScroll(
                xAxisCenter.xToPixel(graphRatios).roundToInt(),
                yAxisCenter.yToPixel(graphRatios).roundToInt(),
                safeXDistance.xToPixel(graphRatios).roundToInt(),
                safeYDistance.yToPixel(graphRatios).roundToInt(),
                (log2(scrollDiff) * 150).toInt(),
            )
            // Advancing once here lets the returned event carry the first frame. If the scroll is
            // already finished, the deltas are zero.
            return if (scroller.computeScrollOffset()) {
                TouchEvent.DragEvent(
                    scroller.currX.toFloat(),
                    scroller.currY.toFloat(),
                    getDistanceX().toFloat(),
                    getDistanceY().toFloat(),
                    fromUser,
                )
            } else {
                TouchEvent.DragEvent(
                    scroller.currX.toFloat(),
                    scroller.currY.toFloat(),
                    0f,
                    0f,
                    fromUser,
                )
            }
        } else {
            // Without animation, the event carries the final position at once. The x delta is
            // negated to match the subtractive x convention.
            val startY = yAxisCenter + safeYDistance
            val startX = xAxisCenter - safeXDistance
            val deltaY = safeYDistance
            return TouchEvent.DragEvent(
                startX.xToPixel(graphRatios),
                startY.yToPixel(graphRatios),
                -safeXDistance.xToPixel(graphRatios),
                deltaY.yToPixel(graphRatios),
                fromUser,
            )
        }
    }

    private fun safeDistanceX(xDelta: Coordinate, xAxisCenter: Coordinate): Coordinate {
        // Example: graph x 0..100, viewport length 20, center 15. A positive delta is capped at 15
        // - (0 + 10) = 5, so the center stays at 10 or above. A negative delta is capped at 15 -
        // 90 = -75, so the center stays at 90 or below.
        return if (xDelta.value > 0.0) {
            // Ensure that the max x we can get to is the mid min+max diff.
            val maxAllowedX = xAxisCenter - (graphSpace.xAxis.min + currentViewPort.xAxis.length / 2.0)
            min(xDelta, maxAllowedX)
        } else if (xDelta.value < 0.0) {
            val maxAllowedX = xAxisCenter - (graphSpace.xAxis.max - currentViewPort.xAxis.length / 2.0)
            max(xDelta, maxAllowedX)
        } else {
            xDelta
        }
    }

    private fun safeDistanceY(ydelta: Coordinate, yAxisCenter: Coordinate): Coordinate {
        // The y axis uses the opposite sign. A negative delta moves the center down to at most
        // graph min plus half a length, and a positive one up to graph max minus half a length.
        return if (ydelta.value < 0.0) {
            // Ensure that the max y we can get to is the mid min+max diff.
            val maxAllowedY = (graphSpace.yAxis.min + currentViewPort.yAxis.length / 2.0) - yAxisCenter
            max(ydelta, maxAllowedY)
        } else if (ydelta.value > 0.0) {
            val maxAllowedY = (graphSpace.yAxis.max - currentViewPort.yAxis.length / 2.0) - yAxisCenter
            min(ydelta, maxAllowedY)
        } else {
            ydelta
        }
    }

    private fun resetLastValues() {
        lastX = null
        lastY = null
    }
}
