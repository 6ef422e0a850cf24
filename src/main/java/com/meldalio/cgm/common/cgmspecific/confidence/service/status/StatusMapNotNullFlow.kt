/*
 * Builds a flow of (result, deferred) pairs from raw status results; each call to collect wraps
 * the downstream collector in a StatusMapNotNullCollector that uses the given provider for status
 * creation.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusMapNotNullFlow(
    private val source: Flow<Result<ConfidenceStatusFlowProvider.RawStatus>>,
    private val provider: ConfidenceStatusFlowProvider,
) : Flow<Pair<Result<Any?>, CompletableDeferred<Unit>?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Result<Any?>, CompletableDeferred<Unit>?>>) {
        source.collect(StatusMapNotNullCollector(collector, provider))
    }
}
