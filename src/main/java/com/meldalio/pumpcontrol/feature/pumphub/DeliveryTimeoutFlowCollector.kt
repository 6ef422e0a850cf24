package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.FlowCollector

class DeliveryTimeoutFlowCollector<T>(
    private val downstream: FlowCollector<List<*>>
) : FlowCollector<T> {
    /**
     * Downstream therefore cannot tell a failed result from a successful empty list.
     */
    override suspend fun emit(value: T) {
        // A failed result falls back to an empty list; null values are skipped
        (value as Result<List<*>?>).getOrDefault(emptyList<Any?>())?.let { items ->
            downstream.emit(items)
        }
    }
}
