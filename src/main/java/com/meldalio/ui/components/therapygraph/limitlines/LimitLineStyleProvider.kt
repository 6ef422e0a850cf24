/*
 * Defines the style set the limit-line builders read: line, label and band styles for horizontal
 * glucose lines, and line, label and coverage settings for vertical hour lines.
 */
package com.meldalio.ui.components.therapygraph.limitlines

import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle

interface LimitLineStyleProvider {

    //region Glucose concentration Limit Line components

    val glucoseConcentrationLineStyle: LineStyle

    /**
     * Used where only the labels should show, such as the target-range edges and the min/max bound
     * labels.
     */
    val invisibleLineStyle: LineStyle

    val glucoseConcentrationLabelStyle: LabelStyle

    val targetRangeStyle: SectionStyle

    //endregion

    //region Hour Limit Line components

    val hourLineStyle: LineStyle

    val hourLabelStyle: LabelStyle

    val hourLineCoverage: LineCoverage

    //endregion
}
