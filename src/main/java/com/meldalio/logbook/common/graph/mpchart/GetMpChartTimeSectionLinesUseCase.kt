/*
 * Turns time sections into vertical limit lines for the chart. A divider becomes a thin visible
 * gray rule, and a label becomes a limit line with a transparent line that only carries text. Line
 * width and label placement come from the inherited vertical limit line logic.
 */
package com.meldalio.logbook.common.graph.mpchart

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.components.LimitLine
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.limitlines.stats.TimeSection
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class GetMpChartTimeSectionLinesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    pixelConverter: PixelConverter,
    textSizeProvider: TimeSectionTextSizeProvider,
) : GetMpChartVerticalLimitLinesUseCase(resourceProvider, pixelConverter, textSizeProvider) {
    /**
     * Yields one limit line per section, in iteration order. For example, a line and a label give
     * two limit lines.
     */
    fun invoke(timeSections: Collection<TimeSection>, typeface: Typeface?): Collection<LimitLine> = timeSections.map {
        when (it) {
            is TimeSection.TimeSectionLine -> {
                LimitLine(it.xPosition).apply {
                    lineWidth = VERTICAL_LIMIT_LINE_WIDTH.value
                    lineColor = resourceProvider.getColor(R.color.mygray_70)
                }
            }

            is TimeSection.TimeSectionLabel -> {
                // The line color is transparent, so only the label text shows at that x position.
                // The passed typeface applies to this label only.
                LimitLine(it.xPosition).apply {
                    lineColor = Color.TRANSPARENT
                    addLimitLineLabel(it.label)
                    setTypeface(typeface)
                }
            }
        }
    }
}
