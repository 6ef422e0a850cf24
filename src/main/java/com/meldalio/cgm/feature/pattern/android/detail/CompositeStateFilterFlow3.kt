package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// only lets those UIStates through which are composite states
internal class CompositeStateFilterFlow3<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    /**
     * Each call collects upstream again through a fresh filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            CompositeStateFilterCollector3(collector)
        )
    }
}
