/*
 * Builds horizontal glucose-concentration layers for the therapy graph: plain visible limit lines,
 * a target-range band with labelled edges, and invisible lines that label the y-axis bounds. Every
 * builder delegates to createGlucoseConcentrationLimitLine, taking line and label styles from the
 * injected LimitLineStyleProvider. Each builder passes its own provideLabelText, so every label is
 * formatted by the injected formatter in the requested unit. provideDefaultLimitLines keeps the
 * helper's default label position and outside-graph rendering, while the other two builders state
 * them explicitly. The class holds no mutable state, so one instance can serve any number of
 * calls.
 */
package com.meldalio.ui.components.therapygraph.limitlines

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionCoordinate
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.layer.plus
import com.meldalio.ui.components.therapygraph.coordinate.asY
import com.meldalio.ui.components.therapygraph.coordinate.toBloodGlucose

class GlucoseConcentrationLimitLineProvider(
    private val limitLineStyleProvider: LimitLineStyleProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) {

    /**
     * Passed as a function reference into each label, so formatting happens only when a label's
     * text lambda is invoked, not when the layer is built.
     */
    fun provideLabelText(
        glucoseConcentration: GlucoseConcentration,
        glucoseConcentrationUnit: GlucoseConcentrationUnit
    ): String {
        // Only the numeric value is requested from the formatter, which fits labels placed
        // directly on their lines.
        return glucoseConcentrationFormatter.formatValueOnly(
            glucoseConcentration,
            glucoseConcentrationUnit
        )
    }

    /**
     * Returns two layers that must be applied together: invisible lines at range.start and
     * range.endInclusive that carry only the labels, and a horizontal SectionLayer filling the y
     * span between the same two values with targetRangeStyle. For example, a range of 70..180
     * yields labels at 70 and 180 and a band between them. Both layers share drawOrder, and the
     * label position defaults to POSITION_END combined with POSITION_ON. The lines and the band
     * are converted with the same asY mapping, so each label sits exactly on an edge of the band.
     */
    fun provideTargetRange(
        glucoseConcentrationRange: MeasurementRange<
                GlucoseConcentrationUnit,
                GlucoseConcentration>,
        glucoseConcentrationUnit: GlucoseConcentrationUnit,
        drawOrder: Float = 0f,
        labelPosition: LabelPosition = LabelPosition.POSITION_END + LabelPosition.POSITION_ON,
        renderLabelsOutsideGraph: Boolean = true
    ): TargetRangeSection = TargetRangeSection(
        limitLineLayer = createGlucoseConcentrationLimitLine(
            glucoseConcentration = *arrayOf(
                glucoseConcentrationRange.start,
                glucoseConcentrationRange.endInclusive
            ),
            glucoseConcentrationUnit = glucoseConcentrationUnit,
            lineStyle = limitLineStyleProvider.invisibleLineStyle,
            labelStyle = limitLineStyleProvider.glucoseConcentrationLabelStyle,
            labelPosition = labelPosition,
            renderLabelsOutsideGraph = renderLabelsOutsideGraph,
            provideLabelText = ::provideLabelText,
            drawOrder = drawOrder
        ),
        sectionLayer = SectionLayer(
            orientation = Orientation.HORIZONTAL,
            points = listOf(
                SectionCoordinate(
                    start = glucoseConcentrationRange.start.asY,
                    end = glucoseConcentrationRange.endInclusive.asY,
                )
            ),
            style = limitLineStyleProvider.targetRangeStyle,
            drawOrder = drawOrder
        )
    )

    /**
     * Provides horizontal limit lines at the given concentration values.
     */
    fun provideDefaultLimitLines(
        glucoseConcentration: Array<GlucoseConcentration>,
        glucoseConcentrationUnit: GlucoseConcentrationUnit,
        drawOrder: Float = 0f
    ): LimitLineLayer = createGlucoseConcentrationLimitLine(
        glucoseConcentration = *glucoseConcentration,
        glucoseConcentrationUnit = glucoseConcentrationUnit,
        lineStyle = limitLineStyleProvider.glucoseConcentrationLineStyle,
        labelStyle = limitLineStyleProvider.glucoseConcentrationLabelStyle,
        drawOrder = drawOrder,
        provideLabelText = ::provideLabelText,
    )

    /**
     * Provides invisible lines at the min and max y coordinate of the graph, whose labels
     * display those values.
     */
    fun provideMinMaxLabels(
        graphSpace: CoordinateSpace,
        glucoseConcentrationUnit: GlucoseConcentrationUnit,
        drawOrder: Float = 0f
    ): LimitLineLayer {
        // The y-axis bounds are converted back into concentrations, so the labels show whatever
        // range the graph space currently covers rather than fixed values.
        val maxConcentration =
            graphSpace.yAxis.max.toBloodGlucose
        val minConcentration =
            graphSpace.yAxis.min.toBloodGlucose
        // The minimum is listed before the maximum, and this order carries through to the layer's
        // coordinate list. The invisible line style is used so that only the two bound labels
        // appear.
        return createGlucoseConcentrationLimitLine(
            glucoseConcentration = *arrayOf(
                minConcentration,
                maxConcentration,
            ),
            glucoseConcentrationUnit = glucoseConcentrationUnit,
            lineStyle = limitLineStyleProvider.invisibleLineStyle,
            labelStyle = limitLineStyleProvider.glucoseConcentrationLabelStyle,
            drawOrder = drawOrder,
            provideLabelText = ::provideLabelText,
        )
    }
}
