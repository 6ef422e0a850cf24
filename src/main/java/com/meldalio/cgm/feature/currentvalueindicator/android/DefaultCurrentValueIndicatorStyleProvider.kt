/*
 * Supplies the drawing styles for the current-value marker on the graph. Readings get a 16 dp icon
 * dot whose drawable depends on the glucose zone of the value under the given CGM settings, and
 * readings off the scale get 18 dp triangle icons. Each call builds a new ScatterStyle.
 */
package com.meldalio.cgm.feature.currentvalueindicator.android

import com.meldalio.cgm.common.measurementext.toZone
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.feature.currentvalueindicator.core.CurrentValueIndicatorStyleProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.graph.api.style.Shape

class DefaultCurrentValueIndicatorStyleProvider(
    private val isDarkMode: () -> Boolean = { false },
) : CurrentValueIndicatorStyleProvider {

    // Gives each zone, UNKNOWN included, its own dot drawable. The when has no else branch, so a
    // new zone value needs a branch here before this compiles.
    private fun GlucoseConcentrationZone.toDotDrawable(): Int = when (this) {
        GlucoseConcentrationZone.UNKNOWN -> R.drawable.cgm_ic_current_value_unknown
        GlucoseConcentrationZone.HYPO -> R.drawable.cgm_ic_current_value_dot_very_low
        GlucoseConcentrationZone.BELOW_TARGET -> R.drawable.cgm_ic_current_value_dot_low
        GlucoseConcentrationZone.IN_TARGET_RANGE -> R.drawable.cgm_ic_current_value_dot_in_range
        GlucoseConcentrationZone.ABOVE_TARGET -> R.drawable.cgm_ic_current_value_dot_high
        GlucoseConcentrationZone.HYPER -> R.drawable.cgm_ic_current_value_dot_very_high
    }

    // The icon depends on both the value and cgmSettings through toZone, so the same reading can
    // get a different dot under other settings.
    override fun getCurrentValueDotStyle(value: GlucoseConcentration, cgmSettings: CgmSettings) = ScatterStyle(
        size = DOT_SIZE,
        shape = Shape.Icon(value.toZone(cgmSettings).toDotDrawable()),
    )

    override fun getTooHighTriangleStyle(): ScatterStyle = ScatterStyle(
        size = TRIANGLE_SIZE,
        shape = Shape.Icon(R.drawable.cgm_ic_current_value_triangle_too_high),
    )

    override fun getTooLowTriangleStyle(): ScatterStyle = ScatterStyle(
        size = TRIANGLE_SIZE,
        shape = Shape.Icon(R.drawable.cgm_ic_current_value_triangle_too_low),
    )

    // The triangles are 2 dp larger than the dot.
    companion object {
        private val TRIANGLE_SIZE = 18.dp
        private val DOT_SIZE = 16.dp
    }
}
