/*
 * Turns hour lines into chart limit lines, one for each hour line. Each line is placed at its hour
 * line's x position and gets a shared width and gray color. It gets a label only when one is
 * present, and it uses the typeface passed by the caller.
 */
package com.meldalio.logbook.common.graph.mpchart

import android.graphics.Typeface
import com.github.mikephil.charting.components.LimitLine
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.graph.limitlines.HourLine
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

/**
 * The base use case receives all three dependencies, and resourceProvider is also kept here for
 * the color lookup.
 */
class GetMpChartHourLinesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    pixelConverter: PixelConverter,
    textSizeProvider: TextSizeProvider,
) : GetMpChartVerticalLimitLinesUseCase(resourceProvider, pixelConverter, textSizeProvider) {

    /**
     * The result keeps the input's iteration order, and an empty input gives an empty list.
     */
    operator fun invoke(hourLines: Collection<HourLine>, typeface: Typeface?): Collection<LimitLine> {
        return hourLines.map { hourLine ->
            val limitLine = LimitLine(hourLine.xPosition)
            limitLine.lineWidth = VERTICAL_LIMIT_LINE_WIDTH.value
            limitLine.lineColor = resourceProvider.getColor(R.color.mygray_70)
            // A null label leaves the limit line without text.
            hourLine.label?.let { text ->
                limitLine.addLimitLineLabel(text)
            }
            limitLine.typeface = typeface
            limitLine
        }
    }
}
