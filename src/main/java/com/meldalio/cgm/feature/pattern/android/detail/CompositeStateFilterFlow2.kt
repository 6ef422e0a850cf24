package com.meldalio.cgm.feature.pattern.android.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// only lets those UIStates through which are composite states
internal class CompositeStateFilterFlow2<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    /**
     * An exception from the downstream collector propagates out of this upstream collect call.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            CompositeStateFilterCollector2(collector)
        )
    }
}
