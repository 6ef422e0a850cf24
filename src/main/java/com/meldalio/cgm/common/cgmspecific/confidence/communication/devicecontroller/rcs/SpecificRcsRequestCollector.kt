/*
 * Completes the shared deferred to mark the response flow as subscribed; later calls change
 * nothing and the argument is ignored.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import kotlinx.coroutines.CompletableDeferred

internal class SpecificRcsRequestCollector(
    private val collectingResultStarted: CompletableDeferred<Unit>,
) {

    fun collect(ignored: Any?) {
        collectingResultStarted.complete(Unit)
    }
}
