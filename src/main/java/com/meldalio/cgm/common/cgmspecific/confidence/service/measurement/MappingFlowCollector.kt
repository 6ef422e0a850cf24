package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.flow.FlowCollector

// Unwraps each Result, rethrowing its failure, and forwards the value downstream.
class MappingFlowCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Result<T>> {
    /**
     * A failed Result throws here, ending the upstream collection with that exception.
     */
    override suspend fun emit(value: Result<T>) {
        downstream.emit(value.getOrThrow())
    }
}
