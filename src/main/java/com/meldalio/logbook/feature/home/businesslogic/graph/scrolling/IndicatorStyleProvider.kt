/*
 * Supplies line and dot styles for an indicator according to glucose concentration zone, plus a
 * line style for when the value is unknown.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle

interface IndicatorStyleProvider {

    fun getIndicatorLineStyle(glucoseZone: GlucoseConcentrationZone): LineStyle

    fun getIndicatorDotStyle(glucoseZone: GlucoseConcentrationZone): ScatterStyle

    fun getUnknownValueLineStyle(): LineStyle
}
