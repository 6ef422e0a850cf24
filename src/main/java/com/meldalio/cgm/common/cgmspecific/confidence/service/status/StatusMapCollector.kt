/*
 * Sits between a flow of Result-wrapped raw statuses and its collector, passing success values
 * downstream in upstream order.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import kotlinx.coroutines.flow.FlowCollector

// Unwraps each result, rethrowing a failure.
internal class StatusMapCollector(
    private val downstream: FlowCollector<ConfidenceStatusFlowProvider.RawStatus>
): FlowCollector<Result<ConfidenceStatusFlowProvider.RawStatus>> {
    override suspend fun emit(value: Result<ConfidenceStatusFlowProvider.RawStatus>) {
        // A failure's exception escapes emit, so it ends the upstream collection and reaches
        // whoever collects the flow.
        downstream.emit(value.getOrThrow())
    }
}
