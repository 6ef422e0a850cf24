/*
 * Adapts any upstream flow to a Flow<Unit>. Each collect call starts a fresh upstream collection
 * through a BindViewModelInlinedMap6Collector that wraps the downstream collector.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindViewModelInlinedMap6(private val upstream: Flow<*>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(BindViewModelInlinedMap6Collector(collector))
    }
}
