/*
 * Builds the configuration for a pattern graph from a Pattern and the chosen glucose display unit:
 * the viewport, hour lines, limit lines, target range band and minimum margins. The viewport is
 * built first and is passed to the min/max label provider, so the labels and the visible area use
 * the same coordinate space. Hour lines come from ProvideHourLinesUseCase, limit lines and the
 * target range come from the injected GlucoseConcentrationLimitLineProvider, and margins come from
 * the pixel converter.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.therapygraph.coordinate.asY as asGraphY
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider

internal class ProvideGraphConfigurationUseCase(
    private val glucoseConcentrationLimitLineProvider: GlucoseConcentrationLimitLineProvider,
    private val provideHourLines: ProvideHourLinesUseCase,
    private val pixelConverter: PixelConverter,
) {

    /**
     * maximumMarkerSize is read as dp and converted to pixels, and that one pixel value becomes
     * both the top and the start minimum margin.
     */
    operator fun invoke(
        pattern: Pattern,
        gcDisplayUnit: GlucoseConcentrationUnit,
        maximumMarkerSize: Float
    ): PatternGraphConfiguration {
        // The Y range runs from zero to pattern.graphMaxY. Two different asY extensions are used:
        // the graph API's for the literal 0, and the therapy graph's (imported as asGraphY) for
        // graphMaxY.
        val viewPort = CoordinateSpace(
            pattern.graphTimeAxis.toXAxis(),
            Axis(0.asY, pattern.graphMaxY.asGraphY),
        )

        // Draw orders are 0f for the target range, 0.1f for hour lines (set in
        // ProvideHourLinesUseCase) and 0.3f for both limit-line layers. The set of hour lines
        // holds a single layer.
        return PatternGraphConfiguration(
            viewPort = viewPort,
            hourLines = setOf(provideHourLines(pattern)),
            limitLines = setOf(
                glucoseConcentrationLimitLineProvider.provideDefaultLimitLines(
                    pattern.graphLimitConcentrations.toTypedArray(),
                    glucoseConcentrationUnit = gcDisplayUnit,
                    drawOrder = 0.3f,
                ),
                glucoseConcentrationLimitLineProvider.provideMinMaxLabels(
                    graphSpace = viewPort,
                    glucoseConcentrationUnit = gcDisplayUnit,
                    drawOrder = 0.3f,
                ),
            ),
            targetRangeSection = glucoseConcentrationLimitLineProvider.provideTargetRange(
                glucoseConcentrationRange = pattern.graphTargetRange,
                glucoseConcentrationUnit = gcDisplayUnit,
                drawOrder = 0f
            ),
            minimumGraphMargins = pixelConverter.convertDpToPixel(maximumMarkerSize.dp).let { dpSize ->
                GraphMargins(
                    topMargin = dpSize,
                    startMargin = dpSize,
                )
            }
        )
    }
}
