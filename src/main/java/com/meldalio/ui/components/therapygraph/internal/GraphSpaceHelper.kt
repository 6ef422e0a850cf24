/*
 * Builds the coordinate spaces for the home and detail therapy graphs. Each viewport is an x range
 * around a target coordinate: it spans a pair of durations before and after the target, chosen per
 * graph type, with the fixed TherapyGraph y axis. The detail state uses its viewport as the whole
 * graph space. The home state centers its viewport on the current time and extends the graph space
 * from its START boundary by INITIAL_HOME_GRAPH_DURATION. Both return a ViewState that holds the
 * graph space, the viewport and the target.
 */
package com.meldalio.ui.components.therapygraph.internal

import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.extend
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.TherapyGraphType
import com.meldalio.ui.components.therapygraph.coordinate.asX
import java.time.Duration
import java.time.Instant

internal object GraphSpaceHelper {

    /**
     * A pair of the durations before and after the target position that the viewport spans.
     */
    private val BGM_VIEWPORT_SPLIT = Pair(Duration.ofHours(12), Duration.ofHours(12))
    /**
     * One hour before and two after the target, a three-hour window. CGM uses it for the home
     * graph, while BGM uses its 24-hour split on both screens.
     */
    private val THREE_HOUR_CGM_VIEWPORT_SPLIT = Pair(Duration.ofHours(1), Duration.ofHours(2))
    /**
     * Three hours on each side of the target, a six-hour window. Used for the CGM detail graph.
     */
    private val SIX_HOUR_CGM_VIEWPORT_SPLIT = Pair(Duration.ofHours(3), Duration.ofHours(3))

    /**
     * With target T in milliseconds and durations of 1 h and 2 h, the x axis runs from T -
     * 3,600,000 to T + 7,200,000.
     */
    private fun getCoordinateSpace(targetCoordinate: Coordinate, durationBefore: Duration, durationAfter: Duration) =
        CoordinateSpace(
            xAxis = Axis(
                min = targetCoordinate - durationBefore.asX,
                max = targetCoordinate + durationAfter.asX
            ),
            yAxis = TherapyGraph.Y_AXIS
        )

    private fun getDetailDurationSplit(therapyGraphType: TherapyGraphType): Pair<Duration, Duration> {
        // The when covers every enum value with no else branch, so adding a graph type forces a
        // split to be chosen here.
        return when (therapyGraphType) {
            TherapyGraphType.BGM -> BGM_VIEWPORT_SPLIT
            TherapyGraphType.CGM -> SIX_HOUR_CGM_VIEWPORT_SPLIT
        }
    }

    fun getDetailViewPort(targetCoordinate: Coordinate, therapyGraphType: TherapyGraphType) =
        getDetailDurationSplit(therapyGraphType).let { (durationBefore, durationAfter) ->
            getCoordinateSpace(targetCoordinate, durationBefore, durationAfter)
        }

    private fun getHomeDurationSplit(therapyGraphType: TherapyGraphType): Pair<Duration, Duration> {
        return when (therapyGraphType) {
            TherapyGraphType.BGM -> BGM_VIEWPORT_SPLIT
            TherapyGraphType.CGM -> THREE_HOUR_CGM_VIEWPORT_SPLIT
        }
    }

    fun getHomeViewPort(targetCoordinate: Coordinate, therapyGraphType: TherapyGraphType) =
        getHomeDurationSplit(therapyGraphType).let { (durationBefore, durationAfter) ->
            getCoordinateSpace(targetCoordinate, durationBefore, durationAfter)
        }

    /**
     * The graph space and the viewport are the same space, so the detail state adds nothing beyond
     * the visible range.
     */
    fun getDetailGraphSpace(center: Instant, therapyGraphType: TherapyGraphType): ViewState {
        getDetailViewPort(center.asX, therapyGraphType).let { detailViewPort ->
            return ViewState(graphSpace = detailViewPort, viewPort = detailViewPort, targetPosition = center.asX)
        }
    }

    fun getHomeGraphSpace(therapyGraphType: TherapyGraphType): ViewState {
        // The current time is read once, so the viewport center and the target position use the
        // same instant.
        val nowX = CurrentTime.nowInstant.asX

        val homeViewPort = getHomeViewPort(nowX, therapyGraphType)

        // The duration is converted to milliseconds and added at the START boundary, while the
        // viewport keeps its now-centered range.
        val maximizedGraphSpace = homeViewPort.extend(GraphBoundary.START, TherapyGraph.INITIAL_HOME_GRAPH_DURATION.asX)

        return ViewState(graphSpace = maximizedGraphSpace, viewPort = homeViewPort, targetPosition = nowX)
    }

}
