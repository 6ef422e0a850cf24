package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class PairMapCollector(
    private val downstream: FlowCollector<Result<Any?>>,
) : FlowCollector<Pair<Result<Any?>, CompletableDeferred<Unit>?>> {
    /**
     * Unwraps each pair and emits only the result; a null deferred means there is nothing to
     * signal.
     */
    override suspend fun emit(value: Pair<Result<Any?>, CompletableDeferred<Unit>?>) {
        val (state, processing) = value
        // Signals that the status behind this result has been picked up
        processing?.complete(Unit)
        downstream.emit(state)
    }
}
