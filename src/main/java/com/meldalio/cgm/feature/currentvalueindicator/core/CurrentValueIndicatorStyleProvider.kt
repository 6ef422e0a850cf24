/*
 * Defines the three marker styles: a dot chosen from the reading and CGM settings, and triangles
 * for readings too high or too low.
 */
package com.meldalio.cgm.feature.currentvalueindicator.core

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.style.ScatterStyle

interface CurrentValueIndicatorStyleProvider {
    fun getCurrentValueDotStyle(value: GlucoseConcentration, cgmSettings: CgmSettings): ScatterStyle
    fun getTooHighTriangleStyle(): ScatterStyle
    fun getTooLowTriangleStyle(): ScatterStyle
}
