package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// only lets those UIStates through which are composite states
internal class CompositeStateFilterFlow1<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    /**
     * Filtering happens per emission inside upstream collection; nothing is buffered or reordered.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            CompositeStateFilterCollector1(collector)
        )
    }
}
