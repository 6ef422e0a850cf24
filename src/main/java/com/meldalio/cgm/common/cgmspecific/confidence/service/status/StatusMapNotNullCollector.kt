/*
 * Converts raw status results into (result, deferred) pairs: failures pass through with no
 * deferred, and successes become a status built by provider.createCgmStatus, paired with the raw
 * status's processing deferred.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class StatusMapNotNullCollector(
    private val downstream: FlowCollector<Pair<Result<Any?>, CompletableDeferred<Unit>?>>,
    private val provider: ConfidenceStatusFlowProvider,
) : FlowCollector<Result<ConfidenceStatusFlowProvider.RawStatus>> {
    override suspend fun emit(value: Result<ConfidenceStatusFlowProvider.RawStatus>) {
        val exception = value.exceptionOrNull()

        val result = if (exception != null) {
            // Identity comparison, so only the exact DUMMY_INITIAL_EXCEPTION instance is dropped,
            // and any other exception still goes downstream.
            when {
                // The initial placeholder failure is swallowed and not emitted downstream
                exception === ConfidenceStatusFlowProvider.DUMMY_INITIAL_EXCEPTION -> null
                else -> Pair(Result.failure<Any?>(exception), null)
            }
        } else {
            val data = value.getOrThrow()
            val status = provider.createCgmStatus(
                data.timeOffset,
                data.timeOffsetLastMeasurement,
                data.forceRefreshCalibrations,
                data.status,
            )
            // Passing processing along lets PairMapCollector complete it once the status reaches
            // that collector.
            Pair(Result.success<Any?>(status), data.processing)
        }

        result?.let { downstream.emit(it) }
    }
}
