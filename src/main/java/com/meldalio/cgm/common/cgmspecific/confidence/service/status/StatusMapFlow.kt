/*
 * Turns a flow of Result-wrapped raw statuses into plain ones. Every collect call collects the
 * upstream anew through a fresh StatusMapCollector, so the first failure ends that collection.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StatusMapFlow(private val upstream: Flow<Result<ConfidenceStatusFlowProvider.RawStatus>>): Flow<ConfidenceStatusFlowProvider.RawStatus> {
    override suspend fun collect(collector: FlowCollector<ConfidenceStatusFlowProvider.RawStatus>) {
        upstream.collect(StatusMapCollector(collector))
    }
}
