/*
 * Builds the vertical layer of hour lines for a pattern detail graph, with one time-labelled line
 * per step across the pattern's time frame. The lines start at the pattern's hour-line offset and
 * repeat at its hour-line distance. Each label shows the clock time reached by adding that offset
 * to the frame's start. Fixed line, label and coverage styles come from the companion object.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import android.os.Build
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.Sp
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.sp
import com.meldalio.time.format.api.TimeFormatter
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
import com.meldalio.ui.components.therapygraph.coordinate.asX
import java.time.LocalDate

internal class HourLinesUseCase(
    private val timeFormatter: TimeFormatter,
) {

    operator fun invoke(pattern: Pattern): LimitLineLayer {
        val lines = mutableListOf<LimitLineCoordinates.Fixed>()
        // The frame start is placed on 1970-01-01 in both branches. The SDK check only gates use
        // of the LocalDate.EPOCH constant.
        val dateTimeStart = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            pattern.timeFrame.startOnDay(LocalDate.EPOCH)
        } else {
            pattern.timeFrame.startOnDay(LocalDate.of(1970, 1, 1))
        }
        // Lines sit at startOffset, startOffset + distance, and so on, stopping before
        // totalDuration. For example, offset 0, distance 3 h and total 24 h give lines at 0, 3, …,
        // 21 h, eight in all. An offset at or past the total gives an empty layer.
        var duration = pattern.hourLinePositions.startOffset
        while (duration < pattern.timeFrame.totalDuration) {
            // Adding the offset to the start can cross midnight, and toLocalTime keeps only the
            // clock time. So a frame starting at 22:00 with a 3 h offset is labelled 01:00.
            val labelTime = dateTimeStart.plus(duration).toLocalTime()
            lines += LimitLineCoordinates.Fixed(
                coordinateX = duration.asX,
                label = LimitLineLabel(
                    position = LabelPosition.POSITION_BELOW,
                    content = { timeFormatter.formatLocalTime(labelTime) },
                ),
            )
            duration += pattern.hourLinePositions.distance
        }
        return LimitLineLayer(
            orientation = Orientation.VERTICAL,
            lines = lines,
            lineStyle = LINE_STYLE,
            lineCoverage = LINE_COVERAGE,
            labelStyle = LABEL_STYLE,
            renderOptions = LabelRenderOptions(
                labelAllStartAtTop = true,
            ),
            z = 0.1f,
        )
    }

    companion object {
        private const val ROUNDING_DELTA_SECONDS = 5L

        const val HOUR_LINES_TAG = "hour_lines_tag"

        private val LINE_STYLE = LineStyle(
            strokeWidth = Dp(0.4f),
            coloring = Coloring.Color(R.color.mygray),
        )
        private val LABEL_STYLE = LabelStyle(
            fontSize = 10.sp,
            texColor = R.color.mymidnight,
            margin = 4.dp,
        )

        /**
         * The end distance adds the raw numbers of font size 10 and margin 4 plus 12, which gives
         * 26 sp. This keeps the line short of the label area.
         */
        private val LINE_COVERAGE = LineCoverage.Partial(
            endDistance = Sp(LABEL_STYLE.fontSize.value + LABEL_STYLE.margin.value + 12),
        )
    }
}
