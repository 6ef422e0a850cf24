/*
 * Builds the label and line styles for hour markers on a graph. The label text size is read from a
 * dimension resource in pixels and converted to sp when the provider is created.
 */
package com.meldalio.logbook.common.statistics

import android.content.res.Resources
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Px
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle

class StatsLimitLineStyleProvider(
    resources: Resources,
    pixelConverter: PixelConverter,
) {
    /**
     * This is computed once at construction and not re-read afterwards, because LabelStyle takes
     * the size in sp.
     */
    private val hourLabelSize =
        pixelConverter.convertPixelToSp(Px(resources.getDimension(R.dimen.msst_textsize_graph_label)))

    val hourLabelStyle = LabelStyle(
        hourLabelSize,
        com.meldalio.resources.colors.R.color.mytwilight,
        4.dp,
    )

    /**
     * This is a thin 0.4 dp stroke, so the hour lines stay in the background behind the data.
     */
    val hourLineStyle = LineStyle(
        strokeWidth = Dp(0.4f),
        coloring = Coloring.Color(com.meldalio.resources.colors.R.color.mygray_70),
    )
}
