package com.meldalio.cgm.feature.currenttimeindicator.android

import com.meldalio.cgm.feature.currenttimeindicator.core.CurrentTimeIndicatorStyleProvider
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.dp
import com.meldalio.resources.tools.px
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LineEffect
import com.meldalio.ui.components.graph.api.style.LineStyle

class DefaultCurrentTimeIndicatorStyleProvider : CurrentTimeIndicatorStyleProvider {
    /**
     * A getter, so every read builds a new LineStyle. The dashes use a 3 px interval offset by an
     * 8 px phase.
     */
    override val lineStyle: LineStyle
        get() = LineStyle(
            gapWidth = 1.dp,
            color = Coloring.Color(R.color.mytwilight),
            pathEffect = LineEffect.Dashed(
                interval = 3.px,
                phase = 8.px,
            ),
        )

}
