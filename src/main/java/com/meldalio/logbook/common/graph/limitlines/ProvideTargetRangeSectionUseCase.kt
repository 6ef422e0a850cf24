/*
 * Produces two layers for the therapy target range. The first is a horizontal limit-line layer
 * carrying formatted labels at both bounds, drawn with the invisible line style. The second is a
 * section layer spanning the band between the bounds, using the target section style. Both layers
 * come from one store query per call, so the labels and the band always use the same bounds. The
 * caller receives them as a Pair and has to add both to the graph.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter
import com.meldalio.logbook.common.measurement.glucose.formatter.VerifiedGlucoseConcentrationFormatter
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionCoordinate
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.therapygraph.coordinate.asY

internal open class ProvideTargetRangeSectionUseCase(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val verifiedGlucoseConcentrationFormatter: VerifiedGlucoseConcentrationFormatter,
    private val styleProvider: LimitLineStyleProvider,
    private val pixelConverter: PixelConverter,
    private val textSizeProvider: TextSizeProvider
) {
    /**
     * labelsOutsideGraph selects the label placement for both bounds and the overDrawingAvailable
     * flag in one switch.
     */
    operator fun invoke(
        therapyConfiguration: TherapyConfiguration,
        labelsOutsideGraph: Boolean = true
    ): Pair<LimitLineLayer, SectionLayer> {
        val styleProvider = styleProvider
        val lineStyle = styleProvider.invisibleLimitLineStyle
        val limitLabelStyle = styleProvider.limitLabelStyle
        // This single read feeds both the label coordinates and the section's start and end.
        val therapyTargetRange = glucoseConcentrationMeasurementStore.getTherapyTargetRange()

        val formatter = GlucoseConcentrationUserFormatter(
            glucoseConcentrationFormatter,
            verifiedGlucoseConcentrationFormatter,
            glucoseConcentrationMeasurementStore
        )

        // For example, with the default true both bounds get POSITION_ON. With false both get
        // POSITION_ABOVE.
        val coordinatesForLines = listOf(
            therapyTargetRange.start.toLimitLineCoordinate(
                labelPositionY = if (labelsOutsideGraph) LabelPosition.POSITION_ON else LabelPosition.POSITION_ABOVE,
                formatter = formatter
            ),
            therapyTargetRange.endInclusive.toLimitLineCoordinate(
                labelPositionY = if (labelsOutsideGraph) LabelPosition.POSITION_ON else LabelPosition.POSITION_ABOVE,
                formatter = formatter
            ),
        )

        // overDrawingAvailable follows labelsOutsideGraph directly. It is true only when the
        // labels are placed on the lines.
        val limitLineLayer = LimitLineLayer(
            Orientation.HORIZONTAL,
            coordinatesForLines,
            lineStyle,
            labelStyle = limitLabelStyle,
            labelRenderOptions = LabelRenderOptions(
                overDrawingAvailable = labelsOutsideGraph
            ),
            zIndexOffset = 2f
        )

        // The band runs from start to endInclusive, each converted with asY, and no callerData is
        // attached. Its zIndexOffset of -1 is lower than the 2 used by the line layer.
        val sectionLayer = SectionLayer(
            Orientation.HORIZONTAL,
            listOf(
                SectionCoordinate(
                    start = therapyTargetRange.start.asY,
                    end = therapyTargetRange.endInclusive.asY,
                    callerData = null
                )
            ),
            styleProvider.targetSectionStyle,
            zIndexOffset = -1f
        )

        // The line layer comes first and the section layer second. Callers that destructure the
        // Pair depend on this order.
        return Pair(limitLineLayer, sectionLayer)
    }
}
