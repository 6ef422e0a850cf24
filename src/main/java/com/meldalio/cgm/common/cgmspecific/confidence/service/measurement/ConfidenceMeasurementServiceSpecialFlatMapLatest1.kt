/*
 * Forwards every value of a given flow into a given collector, suspending until that flow
 * completes or the caller is cancelled.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ConfidenceMeasurementServiceSpecialFlatMapLatest1 {
    suspend operator fun invoke(collector: FlowCollector<Any?>, flow: Flow<Any?>) {
        collector.emitAll(flow)
    }
}
