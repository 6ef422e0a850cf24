/*
 * Builds the CGM graph state by combining three flows (the current-time indicator, the
 * current-value indicator for the given status provider, and the general prediction) into one
 * CgmGraphData stream. Prediction requests go to the same provider whose output that stream
 * observes.
 */
package com.meldalio.cgm.integration.graph

import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.feature.currenttimeindicator.core.GetCurrentTimeIndicatorUseCase
import com.meldalio.cgm.feature.currentvalueindicator.core.GetCurrentValueIndicatorUseCase
import com.meldalio.cgm.feature.prediction.api.PredictionProvider
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class DefaultCgmGraphIntegrator(
    private val getCurrentTimeIndicator: GetCurrentTimeIndicatorUseCase,
    private val getCurrentValueIndicator: GetCurrentValueIndicatorUseCase,
    private val predictionProvider: PredictionProvider,
) : CgmGraphIntegrator {

    /**
     * combine emits nothing until every source has emitted once. The onStart empty sets let data
     * appear before any value or prediction arrives, but output still waits for the time
     * indicator's first emission.
     */
    override fun getCgmGraphData(
        statusViewModelProvider: StatusViewModelProvider
    ): Flow<CgmGraphData> = combine(
        getCurrentTimeIndicator(),
        getCurrentValueIndicator(statusViewModelProvider)
            .onStart { emit(emptySet()) },
        predictionProvider.observeGeneralPrediction()
            .onStart { emit(emptySet()) },
    ) { currentTimeIndicator, currentValueIndicator, predictions ->
        CgmGraphData(
            currentTimeIndicator = currentTimeIndicator,
            currentValueIndicator = currentValueIndicator,
            predictions = predictions
        )
    }

    override suspend fun requestPrediction(cutoff: Instant) {
        predictionProvider.requestPrediction(cutoff)
    }
}
