/*
 * Turns the hour lines of a pattern's time axis into one layer of fixed-position limit lines with
 * labels below them. Each label's text is a lambda that runs when the text is requested. It uses
 * the line's string resource if there is one, and otherwise a fallback formatter chosen by the
 * kind of axis. Absolute axes show clock times, found by adding the position to the time frame's
 * start, and axes relative to an occurrence show a signed duration. The fallback formatter is lazy
 * and shared by all lines of one invoke call.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import android.os.Build
import com.meldalio.cgm.feature.pattern.android.data.DetectionTimeFrame
import com.meldalio.cgm.feature.pattern.android.data.GraphTimeAxis
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.coordinate.asX
import com.meldalio.ui.components.therapygraph.limitlines.createHourLimitLines
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

class ProvideHourLinesUseCase(
    private val timeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(pattern: Pattern): LimitLineLayer {
        val timeAxis: GraphTimeAxis = pattern.graphTimeAxis
        // Only created once a label without its own resource text is requested.
        val labelFormatter by lazy { defaultLabelFormatter(timeAxis) }
        // The map keeps the order and count of timeAxis.hourLines, and an empty list gives an
        // empty list to createHourLimitLines. The resource lookup and the formatting run each time
        // a text lambda is called, not here.
        val limitLines = timeAxis.hourLines.map { hourLine ->
            LimitLineCoordinates.Fixed(
                coordinate = hourLine.position.asX,
                label = LimitLineLabel(
                    position = LabelPosition.POSITION_BELOW,
                    text = {
                        hourLine.label?.let { labelRes -> resourceProvider.getString(labelRes) }
                            ?: labelFormatter(hourLine.position)
                    },
                ),
            )
        }

        return createHourLimitLines(limitLines, HOUR_LINES_DRAW_ORDER)
    }

    /**
     * Both branches yield (Duration) -> String; the relative case is a function reference to
     * formatRelativeLabel.
     */
    private fun defaultLabelFormatter(timeAxis: GraphTimeAxis) = when (timeAxis) {
        is GraphTimeAxis.Absolute -> absoluteLabelFormatter(timeAxis.timeFrame)
        is GraphTimeAxis.RelativeToOccurrence -> ::formatRelativeLabel
    }

    private fun absoluteLabelFormatter(
        timeFrame: DetectionTimeFrame
    ): (Duration) -> String {
        // LocalDate.EPOCH is only available from API 34 on.
        val startOfDay: LocalDateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            timeFrame.startOnDay(LocalDate.EPOCH)
        } else {
            timeFrame.startOnDay(LocalDate.of(1970, 1, 1))
        }

        // startOfDay is computed once per formatter. Each position is added to it and only the
        // time of day is kept, so positions past midnight wrap: a start of 22:00 plus 3h gives
        // 01:00. LocalDateTime has no zone, so no daylight-saving shift applies.
        return { position ->
            timeFormatter.formatLocalTime(time = startOfDay.plus(position).toLocalTime())
        }
    }

    private fun formatRelativeLabel(offsetFromOccurrence: Duration): String = with(offsetFromOccurrence) {
        // The formatter only receives a non-negative duration, and the sign is added by hand. For
        // example, minus 90 minutes is formatted as 90 minutes with a "-" prefix.
        val absoluteDuration = abs()
        val formattedAmount = timeFormatter.formatDuration(
            duration = absoluteDuration,
            formattingStyle = FormattingStyle.DurationFormattingStyle.SpecificTime
        )
        // A zero offset is not negative, so it gets "+".
        val sign = if (isNegative) "-" else "+"

        "$sign${formattedAmount}"
    }

    companion object {
        /**
         * Placed between the target range (0f) and the limit lines (0.3f) that
         * ProvideGraphConfigurationUseCase uses.
         */
        private const val HOUR_LINES_DRAW_ORDER = 0.1f

        const val HOUR_LINES_TAG = "hour_lines_tag"
    }
}
