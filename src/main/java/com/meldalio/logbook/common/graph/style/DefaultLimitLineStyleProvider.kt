/*
 * Supplies fixed styles for the graph's limit lines, their labels and the target section, as the
 * LimitLineStyleProvider interface requires. Every value is built once at construction. Only the
 * label text size comes from the injected TextSizeProvider, and it is read that one time, so later
 * changes there are not picked up.
 */
package com.meldalio.logbook.common.graph.style

import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.logbook.common.graph.limitlines.LimitLineStyleProvider
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle

internal class DefaultLimitLineStyleProvider(
    textSizeProvider: TextSizeProvider,
) : LimitLineStyleProvider {

    override val glucoseLimitLineStyle: LineStyle = LineStyle(
        strokeWidth = Dp(0.4f),
        coloring = Coloring.Color(R.color.mygray),
    )

    /**
     * A zero width and a transparent color keep the line in the graph without drawing anything
     * visible.
     */
    override val invisibleLimitLineStyle: LineStyle = LineStyle(
        strokeWidth = Dp(0f),
        coloring = Coloring.Color(android.R.color.transparent),
    )

    override val limitLabelStyle: LabelStyle = LabelStyle(
        textSize = textSizeProvider.graphLabelSize,
        color = R.color.mymidnight,
        background = 16.dp,
        null,
    )

    override val targetSectionStyle: SectionStyle = SectionStyle(
        backgroundColor = R.color.mybrand_90,
    )
}
