/*
 * Exposes the style of the prediction-updating marker and a glucose-concentration offset that goes
 * with it.
 */
package com.meldalio.cgm.feature.prediction.api

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.style.ScatterStyle

interface PredictionUpdatingMarkerStyleProvider {
    val markerStyle: ScatterStyle
    val markerOffset: GlucoseConcentration
}
