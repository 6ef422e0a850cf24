/*
 * Specialises the hour-line layer for therapy graphs. The graph type picks the spacing, six hours
 * for BGM and one for CGM. The first line is snapped to a stable hour, and the label filter
 * depends on both the type and the screen. It reuses the parent's createLayer, fixes the styles
 * and uses the partial hour-line coverage.
 */
package com.meldalio.ui.components.therapygraph.limitlines.internal

import android.annotation.SuppressLint
import com.meldalio.math.number.isEven
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraphType
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

@SuppressLint("SyntheticAccessor")
internal class ProvideTherapyHourLinesUseCase(
    private val therapyGraphType: TherapyGraphType,
    graphTimeFormatterUseCase: (LocalTime) -> String,
) : ProvideHourLinesUseCase(
    formatTimeLabel = graphTimeFormatterUseCase,
    lineStyle = Style.LIMIT_LINE,
    labelStyle = Style.LIMIT_LABEL,
    lineCoverage = Style.HOUR_LINE_COVERAGE,
) {
    operator fun invoke(
        startingPoint: Instant,
        graphContext: GraphContext,
    ): LimitLineLayer {
        val distanceBetweenHourLines = getDistanceBetweenHourLines(therapyGraphType)
        return createLayer(
            firstPoint = startingPoint.withCurrentTimeZone.roundToHour(distanceBetweenHourLines.toHours()),
            distanceBetweenHourLines = distanceBetweenHourLines,
            hourLineLabelCriteria = { roundedTime: LocalTime ->
                when (therapyGraphType) {
                    // BGM labels every line; CGM labels every line on the home screen, only even
                    // hours on a detail screen, and none in any other context.
                    TherapyGraphType.BGM -> true
                    // We must show labels only at even hours
                    // (i.e. 02:00 but not 03:00) on Detail screen.
                    TherapyGraphType.CGM ->
                        graphContext == GraphContext.HomeScreen ||
                            graphContext is GraphContext.DetailScreen && roundedTime.hour.isEven()
                }
            },
        )
    }

    /**
     * For example, with a 1-hour interval 15:37 truncates to 15:00 and 15 % 2 = 1 gives 14:00;
     * with 6 hours, 15:00 minus 15 % 12 = 3 gives 12:00.
     */
    private fun ZonedDateTime.roundToHour(hours: Long): ZonedDateTime {
        // Subtract the remainder of the cleared hour modulo twice the interval, so that each
        // execution starts at a consistent hour, e.g. 14:00 and 16:00
        return this.truncatedTo(ChronoUnit.HOURS)
            .let { cleared ->
                cleared.minusHours(cleared.hour % (hours * 2))
            }
    }

    companion object {
        private val BGM_HOUR_LINE_DISTANCE: Duration = Duration.ofHours(BGM_HOUR_DISTANCE)
        private val CGM_HOUR_LINE_DISTANCE: Duration = Duration.ofHours(CGM_HOUR_DISTANCE)

        /**
         * These const vals are inlined at compile time, so they can be declared after the
         * Durations that read them.
         */
        private const val BGM_HOUR_DISTANCE = 6L
        private const val CGM_HOUR_DISTANCE = 1L

        private fun getDistanceBetweenHourLines(therapyGraphType: TherapyGraphType): Duration =
            when (therapyGraphType) {
                TherapyGraphType.BGM -> BGM_HOUR_LINE_DISTANCE
                TherapyGraphType.CGM -> CGM_HOUR_LINE_DISTANCE
            }
    }
}
