/*
 * Wraps graph data together with the hour lines and blood glucose limit lines drawn alongside it.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.graph.limitlines.BloodGlucoseLimitLine
import com.meldalio.logbook.common.graph.limitlines.HourLine

/**
 * Both line lists default to empty, so a state can be built from graph data alone.
 */
public data class GraphState(
    val graphData: GraphData,
    public val hourLines: List<HourLine> = emptyList(),
    public val bloodGlucoseLimitLines: List<BloodGlucoseLimitLine> = emptyList(),
)
