/*
 * Completes observationStarted, which releases emitHistoricCalibrations, since it waits on that
 * signal before reading anything.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.markObservationStarted(observationStarted: CompletableDeferred<Unit>) {
    observationStarted.complete(Unit)
}
