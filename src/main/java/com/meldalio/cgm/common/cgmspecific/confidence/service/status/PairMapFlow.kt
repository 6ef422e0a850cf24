/*
 * Unwraps (result, deferred) pairs into plain results by collecting the source through
 * PairMapCollector, which completes any non-null deferred before forwarding the result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairMapFlow(
    private val source: Flow<Pair<Result<Any?>, CompletableDeferred<Unit>?>>,
) : Flow<Result<Any?>> {
    override suspend fun collect(collector: FlowCollector<Result<Any?>>) {
        source.collect(PairMapCollector(collector))
    }
}
