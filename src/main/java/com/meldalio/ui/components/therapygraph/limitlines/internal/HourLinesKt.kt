/*
 * Builds the shared hour-line layer for a therapy graph and installs it on a graph.
 * getHourLinesForTherapyGraph passes the state's graph type, target position and graph context to
 * ProvideTherapyHourLinesUseCase, formats labels with the given formatter, and tags the result;
 * applyTo then hands that single layer to the graph under its tag.
 */
@file:JvmName("HourLinesKt")

package com.meldalio.ui.components.therapygraph.limitlines.internal

import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.graph.api.MeldaLioGraph
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.TherapyGraphState
import com.meldalio.ui.components.therapygraph.coordinate.toInstant
import java.time.LocalTime

fun getHourLinesForTherapyGraph(
    therapyGraphState: TherapyGraphState,
    timeFormatter: TimeFormatter,
): HourLines =
    HourLines(
        limitLineLayer = therapyGraphState.provideHourLineLayer(
            graphTimeFormatterUseCase = timeFormatter::formatLocalTime,
        ),
        tag = "shared_hourlines",
    )

/**
 * A new use case is built on every call, so the layer always follows the state's current graph
 * type.
 */
private fun TherapyGraphState.provideHourLineLayer(
    graphTimeFormatterUseCase: (LocalTime) -> String,
): LimitLineLayer =
    ProvideTherapyHourLinesUseCase(
        therapyGraphType = graphType,
        graphTimeFormatterUseCase = graphTimeFormatterUseCase,
    )(targetPosition.toInstant, graphContext)

fun HourLines.applyTo(graph: MeldaLioGraph) {
    graph.putLimitLines(listOf(limitLineLayer), tag)
}
