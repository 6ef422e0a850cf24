/*
 * Builds the initial view state of a therapy graph: setUp picks the coordinate spaces by screen
 * context, then adds one hour-line layer anchored at the resulting target time. On the home screen
 * the viewport is placed at the current time, and the graph space reaches further toward the
 * start. On the detail screen both spaces are the same viewport, built from the given instant.
 */
package com.meldalio.ui.components.therapygraph.internal

import com.meldalio.time.core.CurrentTime
import com.meldalio.ui.components.graph.api.GraphBoundary
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.extend
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraphType
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.internal.limitlines.ProvideHourLinesUseCase
import java.time.Instant

internal class TherapyGraphViewModel(
    private val provideHourLines: ProvideHourLinesUseCase,
) {

    internal fun setUp(
        therapyGraphType: TherapyGraphType,
        graphContext: GraphContext,
    ): ViewState {
        val graphSpaces = when (graphContext) {
            GraphContext.HomeScreen -> getHomeGraphSpace(therapyGraphType)
            is GraphContext.DetailScreen -> getDetailGraphSpace(
                center = graphContext.center,
                therapyGraphType = therapyGraphType,
            )
        }

        // The spaces are built first with no hour lines, because the hour-line layer needs their
        // targetTime as its starting point; the default empty list is replaced by a set holding
        // that one layer.
        return graphSpaces.copy(
            hourLines = setOf(provideHourLines(graphSpaces.targetTime, graphContext, therapyGraphType))
        )
    }

    private fun getHomeGraphSpace(therapyGraphType: TherapyGraphType): ViewState =
        CurrentTime.nowInstant
            .let { now ->
                val viewPort = GraphSpaceHelper.getHomeViewPort(now.asX, therapyGraphType)
                // The graph space is the viewport widened at its START boundary by
                // INITIAL_HOME_GRAPH_DURATION, so it covers more time than the viewport shows.
                ViewState(
                    graphSpace = viewPort
                        .extend(GraphBoundary.START, TherapyGraph.INITIAL_HOME_GRAPH_DURATION.asX),
                    viewPort = viewPort,
                    targetTime = now
                )
            }

    private fun getDetailGraphSpace(
        center: Instant,
        therapyGraphType: TherapyGraphType
    ): ViewState {
        val viewPort = GraphSpaceHelper.getDetailViewPort(center.asX, therapyGraphType)
        // Positional arguments: graph space and viewport are the same space, and the given instant
        // becomes the target time.
        return ViewState(viewPort, viewPort, center)
    }

    data class ViewState(
        val graphSpace: CoordinateSpace,
        val viewPort: CoordinateSpace,
        val targetTime: Instant,
        val hourLines: Collection<LimitLineLayer> = emptyList(),
    )
}
