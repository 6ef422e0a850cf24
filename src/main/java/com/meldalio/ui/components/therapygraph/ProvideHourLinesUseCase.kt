/*
 * Produces a vertical limit-line layer of evenly spaced time lines with optional labels below
 * them. invoke applies withCurrentTimeZone to the starting instant and truncates it to the full
 * hour, then hands off to createLayer. createLayer defines a single recurrent line that starts at
 * that hour and repeats every given duration. Each label is computed lazily from the x coordinate
 * the graph supplies. That coordinate is converted back to a zoned time, nudged forward, truncated
 * to minutes and formatted only if the caller's criterion accepts it.
 */
package com.meldalio.ui.components.therapygraph

import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.toZonedDateTime
import com.meldalio.ui.components.therapygraph.internal.limitlines.ProvideTherapyHourLinesUseCase

import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Open class whose line and label styles default to the shared therapy hour-line constants, with
 * coverage defaulting to full.
 */
open class ProvideHourLinesUseCase(
    private val graphTimeFormatterUseCase: (LocalTime) -> String,
    private val lineStyle: LineStyle = ProvideTherapyHourLinesUseCase.HOUR_LINE_STYLE,
    private val labelStyle: LabelStyle = ProvideTherapyHourLinesUseCase.HOUR_LABEL_STYLE,
    private val lineCoverage: LineCoverage = LineCoverage.Full
) {

    /**
     * The default criterion labels every line; a criterion such as { it.hour % 3 == 0 } would
     * label only every third hour.
     */
    operator fun invoke(
        startingPoint: Instant,
        distanceBetweenHourLines: Duration,
        hourLineLabelCriteria: (LocalTime) -> Boolean = { true },
    ): LimitLineLayer {
        // Example: 14:37:12 becomes 14:00:00, so lines fall on hour boundaries even when the start
        // is mid-hour.
        val firstPoint = startingPoint
            .withCurrentTimeZone
            .truncatedTo(ChronoUnit.HOURS)

        return createLayer(
            firstPoint = firstPoint,
            distanceBetweenHourLines = distanceBetweenHourLines,
            hourLineLabelCriteria = hourLineLabelCriteria
        )
    }

    /**
     * firstPoint is used as is, with no truncation, so an unaligned value here yields lines that
     * sit off the hour.
     */
    fun createLayer(
        firstPoint: ZonedDateTime,
        distanceBetweenHourLines: Duration,
        hourLineLabelCriteria: (LocalTime) -> Boolean,
    ) = LimitLineLayer(
        orientation = Orientation.VERTICAL,
        coordinates = listOf(
            LimitLineCoordinates.Recurrent(
                coordinate = firstPoint.asX,
                distance = distanceBetweenHourLines.asX,
                label = LimitLineLabel(
                    position = LabelPosition.POSITION_BELOW,
                    text = { graphPosition ->
                        // Nudge forward before truncating so positions just below a full minute round up to it
                        val localTime = graphPosition.xCoordinate
                            .toZonedDateTime
                            .plus(ROUNDING_DELTA)
                            .truncatedTo(ChronoUnit.MINUTES)
                            .toLocalTime()

                        if (hourLineLabelCriteria(localTime)) {
                            // A rejected time gets an empty string rather than formatted text, so
                            // that line keeps its position but shows no label.
                            graphTimeFormatterUseCase(localTime)
                        } else {
                            ""
                        }
                    }
                )
            )
        ),
        lineCoverage = lineCoverage,
        lineStyle = lineStyle,
        labelStyle = labelStyle,
        labelRenderOptions = LabelRenderOptions(true)
    )

    companion object {
        // With a five-second nudge, 14:59:56 becomes 15:00:01 and truncates to 15:00, while
        // 14:59:54 becomes 14:59:59 and stays 14:59.
        private const val ROUNDING_DELTA_SECONDS = 5L
        private val ROUNDING_DELTA: Duration = Duration.ofSeconds(ROUNDING_DELTA_SECONDS)
    }
}
