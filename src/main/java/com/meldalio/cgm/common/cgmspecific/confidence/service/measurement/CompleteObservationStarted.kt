/*
 * Completes the shared deferred so any coroutine awaiting observation start can resume.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import kotlinx.coroutines.CompletableDeferred

internal suspend fun completeObservationStarted(observationStarted: CompletableDeferred<Unit>) {
    observationStarted.complete(Unit)
}
