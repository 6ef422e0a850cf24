/*
 * Holds top-level helpers: one pushes a target-range section onto a TherapyGraph, and one turns
 * concentrations into a horizontal LimitLineLayer with one fixed, labelled line per value. The
 * JvmName annotation fixes the name of the generated Java facade class.
 */
@file:JvmName("GlucoseConcentrationLimitLineProviderKt")

package com.meldalio.ui.components.therapygraph.limitlines

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.LabelRenderOptions
import com.meldalio.ui.components.graph.api.layer.LimitLineCoordinates
import com.meldalio.ui.components.graph.api.layer.LimitLineLabel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import com.meldalio.ui.components.graph.api.layer.plus
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.TherapyGraph
import com.meldalio.ui.components.therapygraph.coordinate.asY

/**
 * Both puts are needed. Applying only the line layer shows edge labels without a band, and
 * applying only the section shows a band without labels. The two layers go under distinct tags,
 * "target_lines" and "target_section".
 */
fun TargetRangeSection.applyTo(graph: TherapyGraph) {
    graph.putLimitLines(listOf(this.limitLineLayer), tag = "target_lines")
    graph.putSectionLayers(listOf(this.sectionLayer), tag = "target_section")
}

/**
 * Each concentration maps, in argument order, to a Fixed coordinate at its asY position. The
 * label's text lambda captures that concentration and the unit, so provideLabelText runs only when
 * the text is requested. An empty vararg yields a layer with no lines, and repeated values yield
 * repeated lines. The second LabelRenderOptions argument is always true here, whatever the caller
 * passes.
 */
fun createGlucoseConcentrationLimitLine(
    vararg glucoseConcentration: GlucoseConcentration,
    glucoseConcentrationUnit: GlucoseConcentrationUnit,
    lineStyle: LineStyle,
    labelStyle: LabelStyle,
    labelPosition: LabelPosition = LabelPosition.POSITION_END + LabelPosition.POSITION_ON,
    renderLabelsOutsideGraph: Boolean = true,
    provideLabelText: (
        GlucoseConcentration,
        GlucoseConcentrationUnit
    ) -> String,
    drawOrder: Float
) = LimitLineLayer(
    orientation = Orientation.HORIZONTAL,
    coordinates = glucoseConcentration.map { concentration: GlucoseConcentration ->
        LimitLineCoordinates.Fixed(
            coordinate = concentration.asY,
            label = LimitLineLabel(
                position = labelPosition,
                text = {
                    provideLabelText(concentration, glucoseConcentrationUnit)
                }
            )
        )
    },
    lineStyle = lineStyle,
    labelStyle = labelStyle,
    labelRenderOptions = LabelRenderOptions(renderLabelsOutsideGraph, true),
    drawOrder = drawOrder
)
