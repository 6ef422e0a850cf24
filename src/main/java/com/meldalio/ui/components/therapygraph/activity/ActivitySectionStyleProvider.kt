/*
 * Supplies the styling ActivitySectionProvider uses: section style, indicator line style, and the
 * two colors for the gradient steps before and after now.
 */
package com.meldalio.ui.components.therapygraph.activity

import androidx.annotation.ColorInt
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.LineStyle

public interface ActivitySectionStyleProvider {

    public val activitySectionStyle: SectionStyle
    public val activityIndicatorStyle: LineStyle
    public val activityIndicatorColors: IndicatorColors

    public data class IndicatorColors(
        @ColorInt
        val primaryColor: Int,
        @ColorInt
        val secondaryColor: Int
    )

}
