/*
 * Completes the deferred, waking coroutines that await it; repeated calls change nothing.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> FlowCollector<T>.notifyObservationStarted(observationStarted: CompletableDeferred<Unit>) {
    observationStarted.complete(Unit)
}
