/*
 * Sets up a TherapyGraphView for a graph type and screen context, then lets callers add hour
 * lines. setUpInitialGraphState gets a graph space and viewport from GraphSpaceHelper, applies
 * them to the view, records the type and context on it and returns them as a TherapyGraphState.
 * applyHourLines is then chained on that returned state.
 */
package com.meldalio.ui.components.therapygraph

import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.therapygraph.internal.GraphSpaceHelper
import com.meldalio.ui.components.therapygraph.limitlines.internal.applyTo
import com.meldalio.ui.components.therapygraph.limitlines.internal.getHourLinesForTherapyGraph

public fun TherapyGraphView.setUpInitialGraphState(
    therapyGraphType: TherapyGraphType,
    graphContext: GraphContext,
): TherapyGraphState? {
    // Returns null when both type and context equal those last recorded, so repeating a call with
    // the same arguments leaves the space and viewport untouched.
    return if (therapyGraphType != this.therapyGraphType || graphContext != this.graphContext) {
        val viewState = when (graphContext) {
            GraphContext.HomeScreen -> GraphSpaceHelper.getHomeGraphSpace(therapyGraphType)
            is GraphContext.DetailScreen -> {
                GraphSpaceHelper.getDetailGraphSpace(
                    center = graphContext.center,
                    therapyGraphType = therapyGraphType
                )
            }
        }
        setGraphSpace(viewState.graphSpace)
        setViewPort(viewState.viewPort)
        this.therapyGraphType = therapyGraphType
        this.graphContext = graphContext
        TherapyGraphState(
            initialGraphSpace = viewState.graphSpace,
            initialViewPort = viewState.viewPort,
            targetPosition = viewState.targetPosition,
            graphType = therapyGraphType,
            graphContext = graphContext
        )
    } else {
        null
    }
}


public fun TherapyGraphState.applyHourLines(
    therapyGraphView: TherapyGraphView,
    timeFormatter: TimeFormatter,
): TherapyGraphState = this.also {
    getHourLinesForTherapyGraph(this, timeFormatter).applyTo(therapyGraphView)
}
