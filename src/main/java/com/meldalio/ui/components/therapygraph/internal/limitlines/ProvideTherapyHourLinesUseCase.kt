/*
 * Builds the hour-line layer for a therapy graph. It picks the spacing between lines from the
 * graph type, snaps the starting instant back to an aligned hour in the current time zone, and
 * passes that first point, the spacing and a per-hour label predicate to createLayer. The shared
 * line style, label style and coverage constants go to the base class constructor.
 */
package com.meldalio.ui.components.therapygraph.internal.limitlines

import android.annotation.SuppressLint
import com.meldalio.math.number.isEven
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.Sp
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.sp
import com.meldalio.time.core.extensions.withCurrentTimeZone
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.GraphContext
import com.meldalio.ui.components.therapygraph.ProvideHourLinesUseCase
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
    graphTimeFormatterUseCase = graphTimeFormatterUseCase,
    lineStyle = HOUR_LINE_STYLE,
    labelStyle = HOUR_LABEL_STYLE,
    lineCoverage = HOUR_LINES_COVERAGE,
) {

    operator fun invoke(
        startingPoint: Instant,
        graphContext: GraphContext,
    ): LimitLineLayer {
        val graphHourDistance = getDistanceBetweenHourLines(therapyGraphType)

        // The start is moved back to an earlier aligned hour, so it can fall before startingPoint.
        val roundedMinute = startingPoint.withCurrentTimeZone
            .roundToHour(graphHourDistance.toHours())

        // BGM shows every line; CGM shows every line on the home screen and even hours on the detail screen
        val shouldShowHourLine = { roundedTime: LocalTime ->
            when (therapyGraphType) {
                TherapyGraphType.BGM -> true
                // On the CGM detail screen the predicate holds only for even hours, so with
                // one-hour spacing it accepts every other line. The predicate is passed as
                // hourLineLabelCriteria.
                TherapyGraphType.CGM -> graphContext == GraphContext.HomeScreen ||
                    (graphContext is GraphContext.DetailScreen && roundedTime.hour.isEven())
            }
        }

        return createLayer(
            firstPoint = roundedMinute,
            distanceBetweenHourLines = graphHourDistance,
            hourLineLabelCriteria = shouldShowHourLine,
        )
    }

    /**
     * Truncates to the hour, then steps back to a multiple of twice the spacing from midnight. For
     * BGM at 14:37 this gives 14:00, then 14 % 12 = 2, so 12:00. For CGM at 15:10 this gives
     * 15:00, then 15 % 2 = 1, so 14:00.
     */
    private fun ZonedDateTime.roundToHour(hours: Long): ZonedDateTime {
        val startingPointHour = truncatedTo(ChronoUnit.HOURS)
        // Doubling the spacing puts a CGM start on an even hour, which lines it up with the
        // even-hour check above.
        val remainder = startingPointHour.hour % (hours * 2)

        return startingPointHour.minusHours(remainder)
    }

    companion object {
        private const val BGM_HOUR_DISTANCE = 6L
        private val BGM_HOUR_LINE_DISTANCE = Duration.ofHours(BGM_HOUR_DISTANCE)

        private const val CGM_HOUR_DISTANCE = 1L
        private val CGM_HOUR_LINE_DISTANCE = Duration.ofHours(CGM_HOUR_DISTANCE)

        private const val HOUR_LINE_PARTIAL_LENGTH_SP = 12

        internal val HOUR_LINE_STYLE = LineStyle(
            strokeWidth = Dp(0.4f),
            coloring = Coloring.Color(R.color.mygray),
        )

        internal val HOUR_LABEL_STYLE = LabelStyle(10.sp, R.color.mymidnight, margin = 4.dp)

        /**
         * The partial length adds the label font size, label margin and extra length: 10 + 4 + 12
         * = 26, wrapped as Sp.
         */
        private val HOUR_LINES_COVERAGE = LineCoverage.Partial(
            Sp(HOUR_LABEL_STYLE.fontSize.value + HOUR_LABEL_STYLE.margin.value + HOUR_LINE_PARTIAL_LENGTH_SP),
        )

        private fun getDistanceBetweenHourLines(therapyGraphType: TherapyGraphType): Duration = when (therapyGraphType) {
            TherapyGraphType.BGM -> BGM_HOUR_LINE_DISTANCE
            TherapyGraphType.CGM -> CGM_HOUR_LINE_DISTANCE
        }
    }
}
