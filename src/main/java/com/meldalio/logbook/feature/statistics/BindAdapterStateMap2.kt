/*
 * Cold flow that, on every collect, collects the upstream again and routes each value through a
 * BindAdapterStateMap2Collector wrapping the downstream collector.
 */
package com.meldalio.logbook.feature.statistics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindAdapterStateMap2<T, R>(private val upstream: Flow<T>) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect(BindAdapterStateMap2Collector(collector))
    }
}
