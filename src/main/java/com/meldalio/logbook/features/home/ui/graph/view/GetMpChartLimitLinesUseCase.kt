/*
 * Maps blood glucose threshold lines to horizontal MPAndroidChart limit lines at their y
 * positions. Width, label text and label size are copied from each business line as they are, and
 * colors come from resources. The label is anchored at the right edge, either above or below the
 * line.
 */
package com.meldalio.logbook.features.home.ui.graph.view

import com.github.mikephil.charting.components.LimitLine
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.BloodGlucoseLimitLine
import com.meldalio.logbook.features.home.businesslogic.graph.limitlines.LabelPosition
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class GetMpChartLimitLinesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    operator fun invoke(limitLines: Collection<BloodGlucoseLimitLine>): Collection<LimitLine> =
        limitLines.map { limitLine ->
            LimitLine(limitLine.yPosition).apply {
                lineWidth = limitLine.lineWidth
                lineColor = resourceProvider.getColor(R.color.mybrandtint)

                label = limitLine.label
                labelPosition = toMpChartPosition(limitLine.labelPosition)
                textSize = limitLine.labelSize
                textColor = resourceProvider.getColor(R.color.mytwilight)
            }
        }

    /**
     * This when has no else branch, so adding a LabelPosition value will not compile until it is
     * mapped here.
     */
    private fun toMpChartPosition(position: LabelPosition): LimitLine.LimitLabelPosition =
        when (position) {
            LabelPosition.ABOVE -> LimitLine.LimitLabelPosition.RIGHT_TOP
            LabelPosition.BELOW -> LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        }
}
