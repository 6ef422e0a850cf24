/*
 * Defines the styles that ActivitySectionProvider reads. IndicatorColors holds two color resource
 * IDs, and the line uses them before and after the current time.
 */
package com.meldalio.logbook.common.graph.activity

import androidx.annotation.ColorRes
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.LineStyle

interface ActivitySectionStyleProvider {

    val activitySectionStyle: SectionStyle

    val activityIndicatorStyle: LineStyle

    val activityIndicatorColors: IndicatorColors

    data class IndicatorColors(
        @ColorRes val primaryColor: Int,
        @ColorRes val secondaryColor: Int,
    )
}
