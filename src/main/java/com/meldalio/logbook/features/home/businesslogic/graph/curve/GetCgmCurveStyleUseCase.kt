/*
 * Builds the CGM curve style: a 4 dp cubic Bezier line with intensity 0.35, coloured by a gradient
 * whose bands come from the stored therapy ranges. The ranges are read from
 * BloodGlucoseMeasurementStore on every invoke, so a changed setting takes effect the next time
 * the style is requested.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.curve

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.logbook.features.home.businesslogic.graph.toY
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.Color
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.DrawingMode
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.GradientRange
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.LineAppearance
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.LineStyle
import com.meldalio.resources.tools.dp

import javax.inject.Inject

class GetCgmCurveStyleUseCase @Inject constructor(
    private val preferences: BloodGlucoseMeasurementStore
) {

    operator fun invoke(): LineStyle {
        return LineStyle(
            lineWidth = CGM_LINE_WIDTH,
            drawingMode = DrawingMode.CubicBezier(CGM_CUBIC_INTENSITY),
            lineAppearance = LineAppearance.Gradient(
                gradientRanges = getGradientRanges()
            )
        )
    }

    private fun getGradientRanges(): List<GradientRange> {
        val therapyRange = preferences.therapyRange
        val therapyTargetRange = preferences.therapyTargetRange

        // Thresholds run from the outer range's upper end, through the target range's upper and
        // lower ends, to the outer lower end and 0f, mapped to red, orange, green, orange and red.
        // Each bound goes through toY so it shares the curve's y scale.
        return listOf(
            GradientRange(therapyRange.endInclusive.toY(), Color.RED),
            GradientRange(therapyTargetRange.endInclusive.toY(), Color.ORANGE),
            GradientRange(therapyTargetRange.start.toY(), Color.GREEN),
            GradientRange(therapyRange.start.toY(), Color.ORANGE),
            GradientRange(0f, Color.RED)
        )
    }

    companion object {
        private val CGM_LINE_WIDTH = 4.dp
        private const val CGM_CUBIC_INTENSITY = 0.35f
    }
}
