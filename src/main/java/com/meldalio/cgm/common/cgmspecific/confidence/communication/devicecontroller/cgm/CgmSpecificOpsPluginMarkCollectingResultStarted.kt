/*
 * Completes the signal performRequest awaits before writing; completing it again has no effect.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import kotlinx.coroutines.CompletableDeferred

internal suspend fun markCollectingResultStarted(collectingResultStarted: CompletableDeferred<Unit>) {
    collectingResultStarted.complete(Unit)
}
