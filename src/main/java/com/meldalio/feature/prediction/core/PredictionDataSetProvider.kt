/*
 * Builds the graph data sets for the prediction curve. It keeps only the leading run of predicted
 * values above the alarm threshold and passes them, with the draw order, to the zone-color mapper.
 */
package com.meldalio.feature.prediction.core

import com.meldalio.cgm.common.service.prediction.PredictedValue
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet

class PredictionDataSetProvider(
    private val zoneColorPredictionDataSetMapper: ZoneColorPredictionDataSetMapper
) {
    fun getPredictionDataSets(
        predictedValues: List<PredictedValue>,
        cgmSettings: CgmSettings,
        predictionDataSetDrawOrder: Float,
    ): Set<DataSet> {
        // takeWhile, not filter: for above, above, below, above only the first two are kept, so
        // the curve stops at the first value that is not above the threshold.
        val validPredictedValues = predictedValues.takeWhile { predictedValue ->
            predictedValue.isAboveAlarmThreshold(cgmSettings)
        }
        return zoneColorPredictionDataSetMapper(validPredictedValues, cgmSettings, predictionDataSetDrawOrder)
    }
}
