/*
 * Builds a horizontal limit-line layer with one line at each bound of the therapy range read from
 * the measurement store. Each call builds a GlucoseConcentrationUserFormatter from the injected
 * formatters and the store. Each bound is then turned into a labelled coordinate through
 * toLimitLineCoordinate with that formatter. The layer uses the visible glucose limit-line style.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer

internal class ProvideHypoHyperLinesUseCase(
    private val styleProvider: LimitLineStyleProvider,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val verifiedGlucoseConcentrationFormatter: VerifiedGlucoseConcentrationFormatter
) {
    /**
     * The store is queried and a new layer is built on every call. Nothing is cached here, so the
     * result reflects whatever range the store returns at that moment.
     */
    operator fun invoke(): LimitLineLayer {
        val styleProvider = styleProvider
        val limitLabelStyle = styleProvider.limitLabelStyle
        val therapyRange = glucoseConcentrationMeasurementStore.getTherapyRange()

        val formatter = GlucoseConcentrationUserFormatter(
            glucoseConcentrationFormatter,
            verifiedGlucoseConcentrationFormatter,
            glucoseConcentrationMeasurementStore
        )

        // There are exactly two coordinates, start first and then endInclusive. Both labels use
        // POSITION_ON vertically, and the horizontal position is left to the helper's default.
        val coordinatesForLines = listOf(
            therapyRange.start.toLimitLineCoordinate(formatter, labelPositionY = LabelPosition.POSITION_ON),
            therapyRange.endInclusive.toLimitLineCoordinate(formatter, labelPositionY = LabelPosition.POSITION_ON)
        )

        // The zIndexOffset of 2 matches the other limit-line layers in this package. The target
        // section layer uses -1.
        return LimitLineLayer(
            Orientation.HORIZONTAL,
            coordinatesForLines,
            styleProvider.glucoseLimitLineStyle,
            labelStyle = limitLabelStyle,
            labelRenderOptions = LabelRenderOptions(
                overDrawingAvailable = true
            ),
            zIndexOffset = 2f
        )
    }
}
