package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.FlowCollector

// A failed result is forwarded as an empty list.
class ActionMappingCollector<T>(
    private val downstream: FlowCollector<List<T>>,
): FlowCollector<Result<List<T>>> {
    override suspend fun emit(value: Result<List<T>>) {
        // Downstream therefore cannot tell a failure from a genuinely empty list.
        downstream.emit(value.getOrDefault(emptyList()))
    }
}
