/*
 * Supplies the line, section and label styles for the limit-line use cases in this package. The
 * hypo/hyper lines use glucoseLimitLineStyle, the min/max and target-range layers use
 * invisibleLimitLineStyle, and all of them share limitLabelStyle.
 */
package com.meldalio.logbook.common.graph.limitlines

import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.LabelStyle
import com.meldalio.ui.components.graph.api.style.LineStyle

interface LimitLineStyleProvider {
    val glucoseLimitLineStyle: LineStyle
    val invisibleLimitLineStyle: LineStyle
    val targetSectionStyle: SectionStyle
    val limitLabelStyle: LabelStyle
}
