/*
 * Labels the top and bottom of the graph's y-axis. The axis max and min from the passed
 * CoordinateSpace are converted back to blood glucose values and placed as horizontal limit-line
 * coordinates. They are drawn with the invisible line style, so only their formatted labels stand
 * out. Unlike the therapy-range use cases, the label values come from the graph space rather than
 * the store, and the store only feeds the formatter. For example, an axis spanning min to max
 * yields exactly two labels showing those two converted values.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.therapygraph.coordinate.toBloodGlucose

internal class ProvideMinMaxLabelsUseCase(
    private val styleProvider: LimitLineStyleProvider,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val verifiedGlucoseConcentrationFormatter: VerifiedGlucoseConcentrationFormatter
) {
    operator fun invoke(
        graphSpace: CoordinateSpace,
        therapyConfiguration: TherapyConfiguration = TherapyConfiguration.BGM,
    ): LimitLineLayer {
        val styleProvider = styleProvider
        val limitLabelStyle = styleProvider.limitLabelStyle
        // toBloodGlucose turns the axis coordinate into a glucose value. This lets the same
        // formatter used for therapy limits render the value.
        val glucoseYMeasurement = graphSpace.yAxis.max.toBloodGlucose
        val glucoseYMin = graphSpace.yAxis.min.toBloodGlucose

        val formatter = GlucoseConcentrationUserFormatter(
            glucoseConcentrationFormatter,
            verifiedGlucoseConcentrationFormatter,
            glucoseConcentrationMeasurementStore
        )

        // The max coordinate comes first, then the min. Both labels sit at the end of the line
        // horizontally and on the line vertically.
        val coordinatesForLines = listOf(
            glucoseYMeasurement.toLimitLineCoordinate(
                formatter = formatter,
                labelPositionX = LabelPosition.POSITION_END,
                labelPositionY = LabelPosition.POSITION_ON
            ),
            glucoseYMin.toLimitLineCoordinate(
                formatter = formatter,
                labelPositionX = LabelPosition.POSITION_END,
                labelPositionY = LabelPosition.POSITION_ON
            )
        )

        // Besides overDrawingAvailable, this layer also sets overClippingAvailable, which the
        // other layers in this package do not. Its labels lie exactly on the y-axis bounds.
        return LimitLineLayer(
            Orientation.HORIZONTAL,
            coordinatesForLines,
            styleProvider.invisibleLimitLineStyle,
            labelStyle = limitLabelStyle,
            labelRenderOptions = LabelRenderOptions(
                overDrawingAvailable = true,
                overClippingAvailable = true
            ),
            zIndexOffset = 2f
        )
    }
}
