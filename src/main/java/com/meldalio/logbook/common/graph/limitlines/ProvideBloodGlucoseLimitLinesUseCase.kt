/*
 * Builds the two horizontal lines that mark the lower and upper bounds of the therapy target range
 * on the glucose graph. Each call first hands the graph ratios to the transformer, then compares
 * the range's height with the label's height converted into y units. That comparison decides
 * whether the lower line gets a label. Positions are in mg/dL, while label text uses the therapy
 * display unit. The text size provider can be swapped after construction, and the size getters
 * read it again on every call.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.logbook.common.graph.GraphRatios
import com.meldalio.logbook.common.graph.GraphRatiosTransformer
import com.meldalio.logbook.common.graph.convertSpToDp
import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.measurement.bloodglucose.format.BloodGlucoseFormatterProvider
import com.meldalio.measurement.format.formatWithUnit
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter

import javax.inject.Inject

class ProvideBloodGlucoseLimitLinesUseCase @Inject constructor(
    private val therapyPreferences: BloodGlucoseMeasurementStore,
    private val bloodGlucoseFormatterProvider: BloodGlucoseFormatterProvider,
    private val graphRatiosTransformer: GraphRatiosTransformer,
    private val pixelConverter: PixelConverter,
    private var textSizeProvider: TextSizeProvider,
) {

    // <editor-fold desc="Fields">

    private val labelSizeInDp get() = pixelConverter.convertSpToDp(textSizeProvider.getGraphLabelSize())
    /**
     * This is a getter, not a stored value, so it follows any text size provider set later through
     * withTextSizeProvider.
     */
    private val labelSizeInPx get() = pixelConverter.convertDpToPixel(labelSizeInDp)

    /**
     * Measured in mg/dL whatever the display unit is, which matches the mg/dL yPosition of the
     * lines. For example, a range of 70 to 180 gives 110.
     */
    private val MeasurementRange<BloodGlucoseConcentration, BloodGlucose>.yHeight get() = (endInclusive - start).toMgDL().toFloat()
    /**
     * The label's pixel height, converted to y units and scaled by the margin factor, so it can be
     * compared directly with a range height in mg/dL.
     */
    private val yHeightOfLabelWithMargins get() = graphRatiosTransformer.fromPixelToY(labelSizeInPx) * textSizeProvider.getGraphLabelMarginFactor()

    // </editor-fold>


    // <editor-fold desc="Logic">

    operator fun invoke(graphRatios: GraphRatios): List<BloodGlucoseLimitLine> {
        // This must come before the label-height comparison below, which converts pixels through
        // the same transformer.
        graphRatiosTransformer.setGraphRatios(graphRatios)
        with (therapyPreferences.therapyTargetRange) {
            // The upper line is always labelled. The lower one is labelled only when the range is
            // taller than a label with margins. For example, with a height of 110 and a label of
            // 20 y units the label is shown; with a label of 120 it is hidden.
            val shouldShowLabel = yHeight > yHeightOfLabelWithMargins
            return listOf(
                toLimitLine(start, LabelPosition.ABOVE, shouldShowLabel),
                toLimitLine(endInclusive, LabelPosition.ABOVE),
            )
        }
    }

    private fun toLimitLine(
        glucose: BloodGlucose,
        position: LabelPosition,
        showLabel: Boolean = true,
    ) = BloodGlucoseLimitLine(
        yPosition = glucose.toMgDL().toFloat(),
        label = if (showLabel) {
            // Only the text uses the display unit. The line's position stays in mg/dL.
            therapyPreferences.therapyDisplayUnit
                .let { bloodGlucoseFormatterProvider.defaultFormatter(it).format(glucose) }
                .formatWithUnit()
        } else {
            // A null label means the line is drawn without text.
            null
        },
        labelPosition = position,
        labelSize = labelSizeInDp,
        lineWidth = TARGET_RANGE_LINE_WIDTH,
    )

    // </editor-fold>


    // <editor-fold desc="Configuration">

    fun withTextSizeProvider(textSizeProvider: TextSizeProvider) =
        this.apply { this.textSizeProvider = textSizeProvider }

    // </editor-fold>


    companion object {

        /**
         * Both target range lines use this one fixed width.
         */
        private val TARGET_RANGE_LINE_WIDTH = Dp(1.5f)
    }
}
