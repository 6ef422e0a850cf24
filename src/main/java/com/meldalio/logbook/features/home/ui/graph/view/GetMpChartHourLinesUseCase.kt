/*
 * Converts hour markers into vertical MPAndroidChart limit lines, one LimitLine per HourLine
 * placed at its x position, all with the same thin gray stroke. Labels are optional: only markers
 * with a non-null label go through addLimitLineLabel, which sets the padding, a centered bottom
 * position, the text size and the color, so unlabeled markers stay a bare line.
 */
package com.meldalio.logbook.features.home.ui.graph.view

import com.github.mikephil.charting.components.LimitLine
import com.meldalio.logbook.features.home.businesslogic.graph.convertSpToDp
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.HourLine
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.sp
import javax.inject.Inject

class GetMpChartHourLinesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val pixelConverter: PixelConverter
) {

    operator fun invoke(hourLines: Collection<HourLine>): Collection<LimitLine> =
        hourLines.map { hourLine ->
            LimitLine(hourLine.xPosition).apply {
                lineWidth = HOUR_LINE_WIDTH.value
                lineColor = resourceProvider.getColor(R.color.mygray_70)

                hourLine.label?.let {
                    addLimitLineLabel(it)
                }
            }
        }

    private fun LimitLine.addLimitLineLabel(timeLabel: String) {
        // Padding is passed in whole pixels, and toInt truncates, so 16dp at a density of 1.5
        // gives 24 px.
        lineBottomPadding = pixelConverter.convertDpToPixel(LABEL_BOTTOM_PADDING).toInt()
        label = timeLabel
        labelPosition = LimitLine.LimitLabelPosition.CENTER_BOTTOM
        // The label size goes through convertSpToDp because MPAndroidChart takes text size in dp
        // and scales it to pixels itself.
        textSize = pixelConverter.convertSpToDp(LABEL_SIZE)
        textColor = resourceProvider.getColor(R.color.mytwilight)
    }

    companion object {
        private val LABEL_BOTTOM_PADDING = 16.dp
        private val HOUR_LINE_WIDTH = Dp(0.4f)
        private val LABEL_SIZE = 10.sp
    }
}
