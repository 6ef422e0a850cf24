/*
 * Completing observationStarted releases the suspended CalibrationHistoryReader. Later invocations
 * have no effect, because a deferred completes only once.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

internal class ObservationCompleter(val observationStarted: CompletableDeferred<Unit>) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        observationStarted.complete(Unit)
    }
}
