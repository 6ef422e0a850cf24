/*
 * Builds the parts of the activity pattern graph that do not depend on the session selection. From
 * a Pattern it derives a viewport, hour lines, limit lines with min/max labels, the target range
 * band and equal side margins. The glucose display unit is read once per call and shared by the
 * limit lines and the target range, so both use the same unit. Session curves pass through
 * untouched. ApplyActivityPatternSessionSelectionUseCase later filters them and adds highlight
 * layers sized from this viewport.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.detail.graph.ProvideHourLinesUseCase
import com.meldalio.cgm.feature.pattern.android.detail.graph.toXAxis
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.GraphMargins
import com.meldalio.ui.components.graph.api.entity.Axis
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.dataset.LineDataSet
import com.meldalio.ui.components.therapygraph.coordinate.asY
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection

/** Produces [ActivityPatternGraphMaterial] from the given session curves and pattern. */
internal class BuildActivityPatternGraphDataUseCase(
    private val glucoseConcentrationLimitLineProvider: GlucoseConcentrationLimitLineProvider,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val pixelConverter: PixelConverter,
    private val provideHourLines: ProvideHourLinesUseCase,
) {
    /** The graph's dependencies as the ground-control component hands them in: the hour lines are built from the time formatter and resources. */
    constructor(
        glucoseConcentrationLimitLineProvider: GlucoseConcentrationLimitLineProvider,
        cgmSettingsProvider: CgmSettingsProvider,
        pixelConverter: PixelConverter,
        resourceProvider: ResourceProvider,
        timeFormatter: TimeFormatter,
    ) : this(glucoseConcentrationLimitLineProvider, cgmSettingsProvider, pixelConverter, ProvideHourLinesUseCase(timeFormatter, resourceProvider))

    /**
     * The settings value is read at call time, so a unit change shows up only when this is called
     * again.
     */
    internal operator fun invoke(
        pattern: Pattern,
        sessionCurves: Map<String, LineDataSet>,
    ): ActivityPatternGraphMaterial {
        // The y axis always starts at 0 and ends at the pattern's graphMaxY. The highlight fade
        // and marker positions are later computed from these bounds, and the min/max labels also
        // receive this viewport.
        val graphViewPort = CoordinateSpace(
            xAxis = pattern.graphTimeAxis.toXAxis(),
            yAxis = Axis(
                min = 0.asY,
                max = pattern.graphMaxY.asY,
            ),
        )
        // One read of the current settings state feeds both buildLimitLines and buildTargetRange.
        val gcDisplayUnit = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit
        // 20 dp converted to pixels and used for both the start and end minimum margins.
        val sideMargin = pixelConverter.convertDpToPixel(GRAPH_MARGIN_DP)
        // The hour lines come as a single layer, wrapped in a one-element set to match the
        // material's field type.
        return ActivityPatternGraphMaterial(
            viewPort = graphViewPort,
            hourLines = setOf(provideHourLines(pattern)),
            limitLines = buildLimitLines(
                pattern = pattern,
                viewPort = graphViewPort,
                gcDisplayUnit = gcDisplayUnit,
            ),
            targetRangeSection = buildTargetRange(pattern, gcDisplayUnit),
            sessionCurves = sessionCurves,
            minimumGraphMargins = GraphMargins(endMargin = sideMargin, startMargin = sideMargin),
        )
    }

    /**
     * Drawn at order 0, below the limit lines at 0.3 and the highlight layers from 1.1 upward.
     */
    private fun buildTargetRange(
        pattern: Pattern,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): TargetRangeSection = glucoseConcentrationLimitLineProvider.provideTargetRange(
        glucoseConcentrationRange = pattern.graphTargetRange,
        glucoseConcentrationUnit = gcDisplayUnit,
        drawOrder = TARGET_RANGE_DRAW_ORDER,
    )

    /**
     * Yields two layers, the default limit lines and the min/max labels, both at draw order 0.3.
     * The concentrations list is turned into an array for the provider call.
     */
    private fun buildLimitLines(
        pattern: Pattern,
        viewPort: CoordinateSpace,
        gcDisplayUnit: GlucoseConcentrationUnit,
    ): Set<LimitLineLayer> = setOf(
        glucoseConcentrationLimitLineProvider.provideDefaultLimitLines(
            glucoseConcentration = pattern.graphLimitConcentrations.toTypedArray(),
            glucoseConcentrationUnit = gcDisplayUnit,
            drawOrder = LIMIT_LINE_DRAW_ORDER,
        ),
        glucoseConcentrationLimitLineProvider.provideMinMaxLabels(
            graphSpace = viewPort,
            glucoseConcentrationUnit = gcDisplayUnit,
            drawOrder = LIMIT_LINE_DRAW_ORDER,
        ),
    )

    /**
     * These orders keep the static background under the selection highlights, whose draw orders
     * start at 1.1.
     */
    companion object {
        private const val TARGET_RANGE_DRAW_ORDER = 0f
        private const val LIMIT_LINE_DRAW_ORDER = 0.3f

        private val GRAPH_MARGIN_DP = 20.dp
    }
}
