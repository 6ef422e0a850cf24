/*
 * Builds the two graph layers for a target range: a shaded section and labelled lines at its
 * bounds. invoke asks the section use case for the range's section layer. It also asks the
 * limit-line use case for invisible lines at the range's start and inclusive end, labelled in the
 * display unit from the CGM settings. Both results are wrapped in TargetLimitLines, whose applyTo
 * puts them onto a TherapyGraph.
 */
package com.meldalio.cgm.feature.pattern.android.detail.graph

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.Dp
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.SectionLayer
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.ProvideGlucoseConcentrationLimitLineUseCase
import com.meldalio.ui.components.therapygraph.ProvideTargetRangeSectionUseCase
import com.meldalio.ui.components.therapygraph.TherapyGraph

internal class TargetLimitLinesUseCase(
    private val targetRangeSectionUseCase: ProvideTargetRangeSectionUseCase,
    private val gcLimitLineUseCase: ProvideGlucoseConcentrationLimitLineUseCase,
    private val formatter: GlucoseConcentrationFormatter,
) {

    operator fun invoke(
        targetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        cgmSettings: CgmSettings,
    ): TargetLimitLines {
        // The bound lines use a transparent style, so only their labels show. They get draw order
        // 0.2, between the section's 0.0 and the 0.3 of the other limit-line layers.
        val lines = gcLimitLineUseCase(
            glucoseConcentration = arrayOf(targetRange.start, targetRange.endInclusive),
            lineStyle = TRANSPARENT_LINE_STYLE,
        ) { gc, _ ->
            formatter.formatValueOnly(gc, cgmSettings.gcDisplayUnit)
        }.copy(drawOrder = 0.2f)
        val section = targetRangeSectionUseCase(targetRange).copy(drawOrder = 0.0f)
        return TargetLimitLines(
            lines = lines,
            section = section,
        )
    }

    inner class TargetLimitLines(
        private val lines: LimitLineLayer,
        private val section: SectionLayer,
    ) {

        /**
         * The section is put first, then the lines. Each goes in as a one-element list under its
         * own fixed tag.
         */
        fun applyTo(graph: TherapyGraph) {
            graph.putSectionLayers(listOf(section), TAG_TARGET_SECTION)
            graph.putLimitLines(listOf(lines), TAG_TARGET_LINES)
        }
    }

    companion object {
        private val TRANSPARENT_LINE_STYLE = LineStyle(strokeWidth = Dp(0.0f), coloring = Coloring.Color(android.R.color.transparent))

        private const val TAG_TARGET_LINES = "tag_target_lines"
        private const val TAG_TARGET_SECTION = "tag_target_section"
    }
}
