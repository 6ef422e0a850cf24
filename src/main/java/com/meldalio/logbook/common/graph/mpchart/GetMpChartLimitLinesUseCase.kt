/*
 * Converts blood glucose limit lines into MPAndroidChart LimitLine objects. Position, width, label
 * and text size are copied from each input, and the colors come from fixed resources. The caller's
 * typeface is applied to every line, and the private extension maps the label position onto the
 * library's right-side anchors.
 */
package com.meldalio.logbook.common.graph.mpchart

import android.graphics.Typeface
import com.github.mikephil.charting.components.LimitLine
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.limitlines.BloodGlucoseLimitLine
import com.meldalio.logbook.common.graph.limitlines.LabelPosition
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class GetMpChartLimitLinesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(
        limitLines: Collection<BloodGlucoseLimitLine>,
        typeface: Typeface?,
    ): Collection<LimitLine> {
        return limitLines.map { limitLine ->
            LimitLine(limitLine.yPosition).apply {
                lineWidth = limitLine.lineWidth.value
                // Line and text colors come from fixed color resources, not from the input line,
                // so every limit line shares the same two colors.
                lineColor = resourceProvider.getColor(R.color.mybrandtint)
                label = limitLine.label
                labelPosition = limitLine.labelPosition.toMpChartPosition()
                textSize = limitLine.labelSize.value
                textColor = resourceProvider.getColor(R.color.mytwilight)
                this.typeface = typeface
            }
        }
    }

    private fun LabelPosition.toMpChartPosition(): LimitLine.LimitLabelPosition {
        return when (this) {
            LabelPosition.ABOVE -> LimitLine.LimitLabelPosition.RIGHT_TOP
            LabelPosition.BELOW -> LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        }
    }
}
