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
            strokeWidth = 1.dp,
            coloring = Coloring.Color(R.color.mytwilight),
            // The built Dashed takes the on and off lengths and starts at phase 0: the 3 px interval
            // is both, the 8 px phase has no counterpart there.
            effect = LineEffect.Dashed(
                dashLength = 3.px,
                dashDistance = 3.px,
            ),
        )

}
