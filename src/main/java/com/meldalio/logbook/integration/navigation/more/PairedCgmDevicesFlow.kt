/*
 * Turns a flow of device lists into a flow of sets: each collection collects upstream again and
 * emits every list with duplicates dropped.
 */
package com.meldalio.logbook.integration.navigation.more

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PairedCgmDevicesFlow<T>(
    private val upstream: Flow<List<T>>
) : Flow<Set<T>> {

    override suspend fun collect(collector: FlowCollector<Set<T>>) {
        upstream.collect { cgmDevices ->
            collector.emit(cgmDevices.toSet())
        }
    }
}
