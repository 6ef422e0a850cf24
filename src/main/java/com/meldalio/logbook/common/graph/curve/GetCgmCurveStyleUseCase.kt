/*
 * Builds the CGM curve's line style: a 4 dp cubic Bézier line with gradient colors. The color
 * zones come from the stored therapy range and therapy target range. They are read again on each
 * invoke call, so the style follows the current settings.
 */
package com.meldalio.logbook.common.graph.curve

import com.meldalio.logbook.common.graph.multiline.Color
import com.meldalio.logbook.common.graph.multiline.DrawingMode
import com.meldalio.logbook.common.graph.multiline.GradientRange
import com.meldalio.logbook.common.graph.multiline.LineAppearance
import com.meldalio.logbook.common.graph.multiline.LineStyle
import com.meldalio.logbook.common.graph.toY
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.resources.tools.dp
import javax.inject.Inject

class GetCgmCurveStyleUseCase @Inject constructor(
    private val preferences: BloodGlucoseMeasurementStore
) {

    private fun getGradientRanges(): List<GradientRange> {
        val therapyRange = preferences.therapyRange
        val therapyTargetRange = preferences.therapyTargetRange
        // Stops run from top to bottom in y: red above the therapy range, orange down to the
        // target top, green inside the target, orange down to the therapy start, red down to zero.
        return listOf(
            GradientRange(topLocation = therapyRange.endInclusive.toY(), color = Color.RED),
            GradientRange(topLocation = therapyTargetRange.endInclusive.toY(), color = Color.ORANGE),
            GradientRange(topLocation = therapyTargetRange.start.toY(), color = Color.GREEN),
            GradientRange(topLocation = therapyRange.start.toY(), color = Color.ORANGE),
            GradientRange(topLocation = 0f, color = Color.RED),
        )
    }

    companion object {
        private const val CGM_CUBIC_INTENSITY = 0.35f
        private val CGM_LINE_WIDTH = 4.dp
    }

    fun invoke() = LineStyle(
        width = CGM_LINE_WIDTH,
        drawingMode = DrawingMode.CubicBezier(intensity = CGM_CUBIC_INTENSITY),
        lineAppearance = LineAppearance.Gradient(getGradientRanges()),
    )
}
