/*
 * Holds the shared line and label styles for hour lines, plus a partial coverage length derived
 * from the label size.
 */
package com.meldalio.ui.components.therapygraph.limitlines.internal

import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.Sp
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.sp
import com.meldalio.ui.components.graph.api.layer.LineCoverage
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle

internal object Style {

    private val LIMIT_LINE_WIDTH = 1.dp
    private val LABEL_FONT_SIZE_SP = 10.sp
    private val LABEL_MARGIN_DP = 4.dp
    private val HOUR_LINE_PARTIAL_LENGTH_SP = 12.sp

    internal val LIMIT_LINE = LineStyle(
        strokeWidth = LIMIT_LINE_WIDTH,
        coloring = Coloring.Color(R.color.mygray),
    )

    val LIMIT_LABEL = LabelStyle(
        fontSize = LABEL_FONT_SIZE_SP,
        fontColor = R.color.mymidnight,
        margin = LABEL_MARGIN_DP,
    )

    /**
     * The length adds the raw numbers of the font size, the margin and the extra length, 10 + 4 +
     * 12 = 26, so changing either label value also changes how far the lines reach.
     */
    val HOUR_LINE_COVERAGE = LineCoverage.Partial(
        length = Sp(LABEL_FONT_SIZE_SP.value + LABEL_MARGIN_DP.value + HOUR_LINE_PARTIAL_LENGTH_SP.value),
    )
}
