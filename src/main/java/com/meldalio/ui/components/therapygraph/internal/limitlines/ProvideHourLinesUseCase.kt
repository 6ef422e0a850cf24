/*
 * Builds the vertical hour-line layer of a therapy graph from a starting instant, the screen
 * context and the graph type. invoke rounds the start down to an aligned hour in the current time
 * zone. It then describes one recurrent line that repeats every 3 hours for BGM or every hour for
 * CGM. Each line's label is computed from its x coordinate and is either the formatted time or an
 * empty string. The type also selects the line color, and whether lines span the full height or
 * only a short length next to the labels.
 */
package com.meldalio.ui.components.therapygraph.internal.limitlines

import com.meldalio.math.number.isEven
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.Sp
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.sp
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.TherapyGraphType
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.coordinate.toZonedDateTime
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal class ProvideHourLinesUseCase(
    private val graphTimeFormatter: GraphTimeFormatter
) {

    operator fun invoke(
        startingPoint: Instant,
        graphContext: GraphContext,
        therapyGraphType: TherapyGraphType
    ): LimitLineLayer {
        val hourDistance = therapyGraphType.getDistanceBetweenHourLines()
        // For BGM, 14:37 becomes 12:00 and the lines fall at 12, 15, 18 and so on; for CGM, 15:20
        // becomes 14:00.
        val roundedHour = startingPoint
            .withCurrentTimeZone
            .roundToHour(hourDistance.toHours())
        // A single Recurrent coordinate describes every hour line: the first at the rounded hour,
        // then one every hourDistance along x.
        val limitLine = LimitLineCoordinates.Recurrent(
            coordinate = roundedHour.asX,
            distance = hourDistance.asX,
            label = LimitLineLabel(
                position = LabelPosition.POSITION_BELOW,
                text = { point ->
                    point.xCoordinate
                        .toZonedDateTime
                        .plus(ROUNDING_DELTA)
                        .truncatedTo(ChronoUnit.MINUTES)
                        .let { zonedDateTime ->
                            // Even hours are always shown, odd hours only on the CGM home screen
                            if (zonedDateTime.hour.isEven() ||
                                (therapyGraphType == TherapyGraphType.CGM && graphContext == GraphContext.HomeScreen)
                            ) {
                                // With BGM's 3-hour spacing from an even start, lines alternate
                                // between even and odd hours, so only every other BGM line gets a
                                // label: 12:00 and 18:00, but not 15:00 or 21:00.
                                graphTimeFormatter.formatTime(zonedDateTime.toLocalTime())
                            } else {
                                ""
                            }
                        }
                },
            )
        )
        return LimitLineLayer(
            orientation = Orientation.VERTICAL,
            coordinates = listOf(limitLine),
            lineStyle = therapyGraphType.getHourLinesStyle(),
            lineCoverage = getHourLinesCoverage(therapyGraphType),
            labelStyle = HOUR_LABEL_STYLE,
            labelRenderOptions = LabelRenderOptions(renderOutSideGraph = true)
        )
    }

    /**
     * Truncates to the full hour, then steps back to the nearest earlier hour that is a multiple
     * of twice the given spacing, counted from midnight. Because that multiple is even, the result
     * always lies on an even hour.
     */
    private fun ZonedDateTime.roundToHour(hours: Long): ZonedDateTime {
        val hourCorrectedTime = truncatedTo(ChronoUnit.HOURS)
        val distanceToStartHour = hourCorrectedTime.hour % (hours * 2)
        return hourCorrectedTime.minusHours(distanceToStartHour)
    }

    private fun TherapyGraphType.getHourLinesStyle(): LineStyle = when (this) {
        TherapyGraphType.BGM -> BGM_HOUR_LINE_STYLE
        TherapyGraphType.CGM -> CGM_HOUR_LINE_STYLE
    }

    private fun getHourLinesCoverage(therapyGraphType: TherapyGraphType): LineCoverage =
        when (therapyGraphType) {
            TherapyGraphType.BGM -> LineCoverage.Full
            // The partial length adds the label's font size, its margin and a fixed line length by
            // their numeric values; with the current style that is 10 + 4 + 12 = 26 sp.
            TherapyGraphType.CGM -> {
                val totalLabelSpace = with(HOUR_LABEL_STYLE) {
                    Sp(fontSize.value + margin.value + HOUR_LINE_PARTIAL_LENGTH_SP)
                }
                LineCoverage.Partial(length = totalLabelSpace)
            }
        }

    private fun TherapyGraphType.getDistanceBetweenHourLines(): Duration = when (this) {
        TherapyGraphType.BGM -> BGM_HOUR_LINE_DISTANCE
        TherapyGraphType.CGM -> CGM_HOUR_LINE_DISTANCE
    }

    private companion object {

        const val BGM_HOUR_DISTANCE = 3L

        const val CGM_HOUR_DISTANCE = 1L

        const val ROUNDING_DELTA_SECONDS = 5L

        val BGM_HOUR_LINE_DISTANCE: Duration = Duration.ofHours(BGM_HOUR_DISTANCE)

        val CGM_HOUR_LINE_DISTANCE: Duration = Duration.ofHours(CGM_HOUR_DISTANCE)

        /**
         * Added to a label's time before truncating to minutes, so that a time
         * a few seconds before a full hour is labeled with that hour.
         */
        val ROUNDING_DELTA: Duration = Duration.ofSeconds(ROUNDING_DELTA_SECONDS)

        /**
         * CGM lines reuse this stroke width and change only the color.
         */
        internal val BGM_HOUR_LINE_STYLE = LineStyle(
            strokeWidth = Dp(0.4f),
            coloring = Coloring.Color(R.color.mygray_70),
        )

        internal val CGM_HOUR_LINE_STYLE = BGM_HOUR_LINE_STYLE.copy(
            coloring = Coloring.Color(R.color.mygray),
        )

        internal val HOUR_LABEL_STYLE = LabelStyle(
            fontSize = 10.sp,
            fontColor = R.color.mymidnight,
            margin = 4.dp
        )

        const val HOUR_LINE_PARTIAL_LENGTH_SP = 12
    }

}
