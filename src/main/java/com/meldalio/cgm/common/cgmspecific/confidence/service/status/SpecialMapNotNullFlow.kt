/*
 * Wraps a flow of nullable values. Each collect call starts a fresh upstream collection, routing
 * every upstream value to a SpecialMapNotNullCollector that wraps the given collector.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMapNotNullFlow<T: Any>(private val upstream: Flow<T?>): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(SpecialMapNotNullCollector(collector))
    }
}
