/*
 * Exposes predictions as a Flow of PredictionData, built from a StatusViewModelProvider.
 * requestPrediction asks for a prediction for a given cutoff instant. The mutable
 * predictionDataSetDrawOrder holds a draw-order value for the prediction data sets.
 */
package com.meldalio.cgm.feature.prediction.api

import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet

import java.time.Instant

import kotlinx.coroutines.flow.Flow

interface PredictionProvider {
    fun observePredictions(statusViewModelProvider: StatusViewModelProvider): Flow<PredictionData>
    fun requestPrediction(cutoff: Instant)

    var predictionDataSetDrawOrder: Float

    /**
     * Pairs the graph data sets with a flag that tells whether a prediction is being updated.
     */
    data class PredictionData(
        val dataSets: Set<DataSet>,
        val isUpdating: Boolean,
    )
}
