/*
 * Builds a flow of CgmGraphData for one paired CGM from four inputs: the current-time indicator,
 * the current-value indicator, the prediction data sets and the connection state. It also routes
 * graph events to the prediction and current-value providers. The flow carries data only while the
 * connection is CONNECTED or CONNECTING, and null in every other state.
 */
package com.meldalio.cgm.integration.graph.core

import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.service.connection.ConnectionServiceProvider
import com.meldalio.cgm.feature.currenttimeindicator.core.GetCurrentTimeIndicatorUseCase
import com.meldalio.cgm.feature.currentvalueindicator.core.CurrentValueIndicatorProvider
import com.meldalio.cgm.feature.prediction.api.PredictionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class DefaultCgmGraphIntegrator(
    private val getCurrentTimeIndicator: GetCurrentTimeIndicatorUseCase,
    private val currentValueIndicatorProvider: CurrentValueIndicatorProvider,
    private val predictionProvider: PredictionProvider,
) : CgmGraphIntegrator {

    override fun getCgmGraphData(
        pairedCgm: PairedCgm,
    ): Flow<CgmGraphData?> {
        // Both casts require the PairedCgm to also implement StatusViewModelProvider and
        // ConnectionServiceProvider. Otherwise this call throws a ClassCastException before any
        // flow is returned.
        val statusViewModelProvider = pairedCgm as StatusViewModelProvider
        val connectionService = (pairedCgm as ConnectionServiceProvider).connectionService
        val currentTimeIndicator = getCurrentTimeIndicator()
        val currentValueIndicator = currentValueIndicatorProvider.getCurrentValueIndicator(statusViewModelProvider)
        val predictionDataSets = predictionProvider.observePredictions(statusViewModelProvider).map { it.dataSets }

        // combine emits only after each of the four flows has emitted at least once. After that it
        // emits again with the latest values whenever any one of them changes.
        return combine(
            currentTimeIndicator,
            currentValueIndicator,
            predictionDataSets,
            connectionService.state
        ) { current, currentValue, predictions, connectionState ->
            when (connectionState) {
                // Every other connection state yields null, which putCgmGraphData turns into empty
                // layers.
                ConnectionState.CONNECTED,
                ConnectionState.CONNECTING ->
                    CgmGraphData(
                        currentTimeIndicator = current,
                        currentValueIndicator = currentValue,
                        predictions = predictions,
                    )

                else -> null
            }
        }
    }

    /**
     * A refresh passes its cutoff to the prediction provider, and a scroll passes its direction to
     * the current-value indicator provider.
     */
    override fun onCgmGraphEvent(event: ExternalCgmGraphEvent) = when (event) {
        is ExternalCgmGraphEvent.RefreshRequest -> predictionProvider.requestPrediction(event.predictionCutoff)
        is ExternalCgmGraphEvent.Scroll -> currentValueIndicatorProvider.onScroll(event.isInThePast)
    }
}
