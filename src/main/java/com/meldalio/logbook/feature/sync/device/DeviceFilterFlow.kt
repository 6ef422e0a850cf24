/*
 * Wraps a flow so collectors receive only Device values; filtering happens per emission in
 * DeviceFilteringCollector.
 */
package com.meldalio.logbook.feature.sync.device

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DeviceFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) {
        upstream.collect(DeviceFilteringCollector(downstream))
    }
}
