/*
 * Builds a graph layer of evenly spaced vertical hour lines, each labelled with its time of day.
 * invoke anchors the first line at the start of the hour of the given instant in the current time
 * zone. createLayer turns that anchor and the spacing into one recurrent coordinate whose label
 * callback formats each line's time, then passes it to createHourLimitLines with the configured
 * styles. Subclasses can call createLayer directly with their own anchor and label filter.
 */
package com.meldalio.ui.components.therapygraph.limitlines.internal

import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.toZonedDateTime
import com.meldalio.ui.components.therapygraph.limitlines.createHourLimitLines
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Provides a layer of recurrent hour lines with time labels.
 */
internal open class ProvideHourLinesUseCase constructor(
    private val formatTimeLabel: (LocalTime) -> String,
    private val lineStyle: LineStyle = Style.LIMIT_LINE,
    private val labelStyle: LabelStyle = Style.LIMIT_LABEL,
    private val lineCoverage: LineCoverage = LineCoverage.Full,
) {
    /**
     * The label filter gets each line's rounded local time; returning false only blanks that
     * line's label text.
     */
    operator fun invoke(
        startingPoint: Instant,
        distanceBetweenHourLines: Duration,
        // By default every hour line gets a label.
        hourLineLabelCriteria: (LocalTime) -> Boolean = { true },
    ): LimitLineLayer {
        val closestHour = startingPoint.withCurrentTimeZone.truncatedTo(ChronoUnit.HOURS)

        return createLayer(
            firstPoint = closestHour,
            distanceBetweenHourLines = distanceBetweenHourLines,
            hourLineLabelCriteria = hourLineLabelCriteria,
        )
    }

    fun createLayer(
        firstPoint: ZonedDateTime,
        distanceBetweenHourLines: Duration,
        hourLineLabelCriteria: (LocalTime) -> Boolean,
    ): LimitLineLayer {
        // The label text is computed for each drawn point. For example, a line at 13:59:57 becomes
        // 14:00:02 after the five-second delta and 14:00 after truncation, so it is labelled 14:00
        // rather than 13:59.
        val dayLine = LimitLineCoordinates.Recurrent(
            coordinate = firstPoint.asX,
            distance = distanceBetweenHourLines.asX,
            label = LimitLineLabel(
                position = LabelPosition.POSITION_BELOW,
                text = { hourPoint: Point ->
                    /*
                     * The LimitLine time position can vary by a few seconds, so it is rounded
                     * to minutes before being passed to formatTimeLabel(...).
                     */
                    val hourLineTime = hourPoint.xCoordinate
                        .toZonedDateTime
                        .plus(ROUNDING_DELTA)
                        .truncatedTo(ChronoUnit.MINUTES)
                        .toLocalTime()
                    if (hourLineLabelCriteria(hourLineTime)) {
                        formatTimeLabel(hourLineTime)
                    } else {
                        ""
                    }
                },
            ),
        )

        return createHourLimitLines(
            limitLineCoordinates = listOf(dayLine),
            lineCoverage = lineCoverage,
            lineStyle = lineStyle,
            labelStyle = labelStyle,
        )
    }

    companion object {
        /**
         * Times at most five seconds before a minute boundary are labelled with that minute.
         */
        private const val ROUNDING_DELTA_SECONDS = 5L
        private val ROUNDING_DELTA = Duration.ofSeconds(ROUNDING_DELTA_SECONDS)
    }
}
