/*
 * Base class for use cases that draw vertical limit lines on a chart, giving subclasses one shared
 * way to style a line's time label. addLimitLineLabel sets padding, text, bottom-center placement,
 * size and color on a LimitLine, converting sizes through PixelConverter.
 */
package com.meldalio.logbook.common.graph.mpchart

import com.github.mikephil.charting.components.LimitLine
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.Sp
import com.meldalio.resources.tools.dp

open class GetMpChartVerticalLimitLinesUseCase(
    private val resourceProvider: ResourceProvider,
    private val pixelConverter: PixelConverter,
    private val textSizeProvider: TextSizeProvider,
) {

    private fun getLabelSizeInDp(): Dp {
        // The provider's graph label size is read as sp and converted to dp, because LimitLine
        // textSize takes a dp value.
        val labelSizeSp = Sp(textSizeProvider.graphLabelSize)
        return pixelConverter.convertSpToDp(labelSizeSp)
    }

    protected fun LimitLine.addLimitLineLabel(timeLabel: String) {
        lineBottomPadding = pixelConverter.convertDpToPixel(LABEL_BOTTOM_PADDING).value.toInt()
        label = timeLabel
        labelPosition = LimitLine.LimitLabelPosition.CENTER_BOTTOM
        textSize = getLabelSizeInDp().value
        textColor = resourceProvider.getColor(R.color.mytwilight)
    }

    companion object {
        internal val LABEL_BOTTOM_PADDING = 16.dp
        internal val VERTICAL_LIMIT_LINE_WIDTH = Dp(0.4f)
    }
}
