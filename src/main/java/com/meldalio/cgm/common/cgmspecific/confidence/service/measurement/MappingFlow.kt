/*
 * Adapts a flow of Result values into a flow of plain values.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow<T>(
    private val upstream: Flow<Result<T>>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect wraps the collector anew, and the first failed Result throws and stops
        // collection.
        upstream.collect(MappingFlowCollector<T>(collector))
    }
}
