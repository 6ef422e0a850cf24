/*
 * Builds vertical hour-line layers in two ways: recurring lines from a start instant at a fixed
 * interval, handled by ProvideHourLinesUseCase, or a layer wrapped around coordinates the caller
 * already has. Both default to the shared Style constants for line, label and coverage, the same
 * values DefaultLimitLineStyleProvider exposes for hour lines. The helpers are internal to the
 * module.
 */
@file:JvmName("HourLineUtilKt")

package com.meldalio.ui.components.therapygraph.limitlines

import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.limitlines.internal.ProvideHourLinesUseCase
import com.meldalio.ui.components.therapygraph.limitlines.internal.Style
import java.time.Duration
import java.time.Instant
import java.time.LocalTime

/**
 * Creates recurring vertical hour lines starting at [startingPoint].
 *
 * @param distanceBetweenHourLines distance between hour lines, defaults to 1 hour
 *
 */
internal fun createRecurrentHourLimitLines(
    startingPoint: Instant,
    distanceBetweenHourLines: Duration = Duration.ofHours(1),
    lineCoverage: LineCoverage = Style.HOUR_LINE_COVERAGE,
    lineStyle: LineStyle = Style.LIMIT_LINE,
    labelStyle: LabelStyle = Style.LIMIT_LABEL,
    formatTimeLabel: (LocalTime) -> String
): LimitLineLayer {

    // A new use case is built with the styling and label formatter, then invoked at once with the
    // start instant and interval. With the defaults, lines recur every hour from startingPoint.
    return ProvideHourLinesUseCase(
        formatTimeLabel = formatTimeLabel,
        lineStyle = lineStyle,
        labelStyle = labelStyle,
        lineCoverage = lineCoverage
    )(
        startingPoint = startingPoint,
        distanceBetweenHourLines = distanceBetweenHourLines
    )
}

/**
 * The given coordinates are passed through unchanged, so their order and labels are the caller's.
 * An empty list yields a layer with no lines, and drawOrder defaults to 0.
 */
internal fun createHourLimitLines(
    limitLineCoordinates: List<LimitLineCoordinates>,
    drawOrder: Float = 0f,
    lineCoverage: LineCoverage = Style.HOUR_LINE_COVERAGE,
    lineStyle: LineStyle = Style.LIMIT_LINE,
    labelStyle: LabelStyle = Style.LIMIT_LABEL,
): LimitLineLayer {
    // Unlike the glucose layers, this one passes a lineCoverage and names only renderOutSideGraph,
    // leaving every other LabelRenderOptions setting at its default.
    return LimitLineLayer(
        orientation = Orientation.VERTICAL,
        coordinates = limitLineCoordinates,
        lineStyle = lineStyle,
        labelStyle = labelStyle,
        lineCoverage = lineCoverage,
        labelRenderOptions = LabelRenderOptions(renderOutSideGraph = true),
        drawOrder = drawOrder
    )
}
