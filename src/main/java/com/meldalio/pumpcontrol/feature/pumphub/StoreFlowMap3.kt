/*
 * Passes every upstream value to a StoreFlowMap3Collector built from the caller's collector and
 * the view model, created anew for each collection.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreFlowMap3(
    private val upstream: Flow<Any?>,
    private val viewModel: PumpHubViewModel,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StoreFlowMap3Collector(collector, viewModel))
    }
}
