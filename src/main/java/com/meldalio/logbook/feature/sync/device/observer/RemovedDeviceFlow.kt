/*
 * Wraps an upstream flow so that each collection sends its values through a RemovedDeviceCollector
 * wrapped around the downstream collector.
 */
package com.meldalio.logbook.feature.sync.device.observer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemovedDeviceFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(RemovedDeviceCollector(collector))
    }
}
