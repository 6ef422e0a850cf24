/*
 * Supplies the fixed styles that the glucose and hour limit-line builders read, mostly by reusing
 * the shared Style constants. Glucose lines and hour lines share the same line and label
 * constants, so editing Style.LIMIT_LINE or Style.LIMIT_LABEL changes both kinds at once.
 */
package com.meldalio.ui.components.therapygraph.limitlines

import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.therapygraph.R
import com.meldalio.ui.components.therapygraph.limitlines.internal.Style

class DefaultLimitLineStyleProvider : LimitLineStyleProvider {

    override val glucoseConcentrationLineStyle = Style.LIMIT_LINE

    /**
     * Zero stroke width with a transparent color leaves nothing of the line visible, so layers
     * using it show only their labels, as the target-range edges and min/max labels do.
     */
    override val invisibleLineStyle = LineStyle(
        strokeWidth = 0.dp,
        coloring = Coloring.Color(android.R.color.transparent)
    )

    override val glucoseConcentrationLabelStyle = Style.LIMIT_LABEL

    /**
     * Background fill for the band drawn between the lower and upper target-range bounds.
     */
    override val targetRangeStyle = SectionStyle(
        colorRes = R.color.target_range_background_color
    )

    override val hourLineStyle = Style.LIMIT_LINE

    override val hourLabelStyle = Style.LIMIT_LABEL

    override val hourLineCoverage = Style.HOUR_LINE_COVERAGE
}
