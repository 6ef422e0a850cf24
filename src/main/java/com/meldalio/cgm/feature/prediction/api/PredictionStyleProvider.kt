/*
 * Declares the styling calls for prediction graphs: the curve and bars, built from the CGM
 * settings and the dark-mode flag, plus per-zone points, colors and the out-of-bounds arrow.
 * DefaultPredictionStyleProvider implements it. getColorForZone returns an Int color resource id.
 */
package com.meldalio.cgm.feature.prediction.api

import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle

interface PredictionStyleProvider {
    fun getLineStyle(cgmSettings: CgmSettings, isDarkMode: Boolean): LineStyle
    fun getBarStyle(cgmSettings: CgmSettings, isDarkMode: Boolean): LineStyle
    fun getScatterStyle(zone: GlucoseConcentrationZone, isDarkMode: Boolean): ScatterStyle
    fun getColorForZone(zone: GlucoseConcentrationZone, isDarkMode: Boolean): Int
    fun getOutOfBoundsArrowStyle(isDarkMode: Boolean): ScatterStyle
}
