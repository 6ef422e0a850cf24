/*
 * Builds the two horizontal lines for the stored therapy target range. Each is placed at its mg/dL
 * value, with an optional formatted label. The graph ratios must be set on the shared transformer
 * before label height is converted from pixels, and invoke does this first.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.limitlines

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatios
import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatiosTransformer
import com.meldalio.logbook.features.home.businesslogic.graph.convertSpToDp
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.sp
import javax.inject.Inject

class BloodGlucoseLimitLinesProvider @Inject constructor(
    private val therapyPreferences: BloodGlucoseMeasurementStore,
    private val bloodGlucoseFormatterProvider: BloodGlucoseFormatterProvider,
    private val graphRatiosTransformer: GraphRatiosTransformer,
    private val pixelConverter: PixelConverter,
) {
    operator fun invoke(graphRatios: GraphRatios): List<BloodGlucoseLimitLine> = with(graphRatiosTransformer) {
        // Must run before getYHeightOfLabelWithMargins, which reads the transformer's current
        // ratios.
        setGraphRatios(graphRatios)

        val range = therapyPreferences.therapyTargetRange
        // The lower line's label shows only when the range span in mg/dL exceeds the label height
        // times 1.5. The upper line's label always shows.
        val labelVisibility = getYHeight(range) > getYHeightOfLabelWithMargins()

        listOf(
            range.start.toLimitLine(LabelPosition.ABOVE, isLabelShown = labelVisibility),
            range.endInclusive.toLimitLine(LabelPosition.ABOVE)
        )
    }

    /**
     * Converts the 10 sp label size to pixels, then to y units through the transformer, and scales
     * it by LABEL_MARGIN_FACTOR.
     */
    private fun getYHeightOfLabelWithMargins() =
        pixelConverter.convertSpToPixel(GLUCOSE_LINE_LABEL_SIZE)
            .let { graphRatiosTransformer.fromPixelToY(it) }
            .times(LABEL_MARGIN_FACTOR)

    /**
     * Span of the range in mg/dL, the same unit the lines use for yPosition, so it can be compared
     * with y heights.
     */
    private fun getYHeight(range: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>) =
        (range.endInclusive - range.start).toMgDL().toFloat()

    private fun BloodGlucose.toLimitLine(
        labelPosition: LabelPosition,
        isLabelShown: Boolean = true,
    ) = BloodGlucoseLimitLine(
        yPosition = toMgDL().toFloat(),
        label = run {
            // Labels use the stored display unit, so their text can differ from the mg/dL value
            // used for position.
            if (isLabelShown) {
                val unit = therapyPreferences.therapyDisplayUnit
                val formatter = bloodGlucoseFormatterProvider.defaultFormatter(unit)
                val bgMeasurement = this@toLimitLine
                formatter.format(bgMeasurement).value
            } else null
        },
        labelPosition = labelPosition,
        labelSize = convertSpToDp(pixelConverter, GLUCOSE_LINE_LABEL_SIZE),
        lineWidth = TARGET_RANGE_LINE_WIDTH,
    )

    companion object {
        private const val LABEL_MARGIN_FACTOR = 1.5f
        private val TARGET_RANGE_LINE_WIDTH = Dp(1.5f)
        private val GLUCOSE_LINE_LABEL_SIZE = 10.sp
    }
}
