/*
 * Supplies fixed values for the marker shown while a prediction is updating. markerStyle builds a
 * new icon style on every read, with a size of 2 × 20 = 40 dp. markerOffset is a constant 30 mg/dL
 * concentration, created once per instance.
 */
package com.meldalio.cgm.feature.prediction.android.style

import com.meldalio.cgm.feature.prediction.android.R
import com.meldalio.cgm.feature.prediction.api.PredictionUpdatingMarkerStyleProvider
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.resources.tools.dp
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.graph.api.style.Shape

class DefaultPredictionUpdatingMarkerStyleProvider : PredictionUpdatingMarkerStyleProvider {
    override val markerStyle: ScatterStyle
        get() = ScatterStyle(
            size = (2 * MARKER_SIZE_DP).dp,
            shape = Shape.Icon(R.drawable.cgm_ic_marker_prediction_updating),
        )

    override val markerOffset: GlucoseConcentration = MARKER_OFFSET_MGDL.mgdl

    companion object {
        private const val MARKER_SIZE_DP = 20
        private const val MARKER_OFFSET_MGDL = 30
    }
}
