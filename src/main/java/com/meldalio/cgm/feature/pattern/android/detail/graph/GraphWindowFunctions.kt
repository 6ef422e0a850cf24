/*
 * Derives a graph's x-axis range and its time window from a GraphTimeAxis. Both functions branch
 * the same way, so each axis bound equals the matching window bound minus the origin. An Absolute
 * axis spans 0 to totalDuration, with the window starting at the frame's start on the anchor's
 * date. A RelativeToOccurrence axis spans minus preOffset to postOffset around the anchor instant.
 */
@file:JvmName("GraphWindowKt")

package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.feature.pattern.android.data.GraphTimeAxis
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.asX
import java.time.OffsetDateTime
import com.meldalio.ui.components.therapygraph.coordinate.asX

internal fun GraphTimeAxis.toXAxis(): Axis<Coordinate> = when (this) {
    is GraphTimeAxis.Absolute -> Axis(
        0.asX,
        timeFrame.totalDuration.asX,
    )
    is GraphTimeAxis.RelativeToOccurrence -> Axis(
        preOffset.negated().asX,
        postOffset.asX,
    )
}

internal fun GraphTimeAxis.windowAround(anchor: OffsetDateTime): GraphWindow = when (this) {
    is GraphTimeAxis.Absolute -> windowOnDayOf(anchor)
    is GraphTimeAxis.RelativeToOccurrence -> windowAround(anchor)
}

private fun GraphTimeAxis.Absolute.windowOnDayOf(anchor: OffsetDateTime): GraphWindow {
    // The frame's start on the anchor's local date is turned into an instant using the anchor's
    // own offset.
    val start = timeFrame.startOnDay(anchor.toLocalDate()).toInstant(anchor.offset)
    val end = start.plus(timeFrame.totalDuration)
    return GraphWindow(from = start, to = end, origin = start)
}

private fun GraphTimeAxis.RelativeToOccurrence.windowAround(anchor: OffsetDateTime): GraphWindow {
    // The anchor becomes the origin, so it sits at x 0.
    val anchorInstant = anchor.toInstant()
    return GraphWindow(
        from = anchorInstant - preOffset,
        to = anchorInstant + postOffset,
        origin = anchorInstant,
    )
}
