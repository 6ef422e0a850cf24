/*
 * Marks the start of control-point collection by completing a shared deferred; the collector
 * argument is ignored.
 */
package com.meldalio.bluecandy.service.acs.extension

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

private class ControlPointCollectionStarter(
    private val controlPointCollectionStarted: CompletableDeferred<Unit>,
) {
    suspend fun invoke(collector: FlowCollector<*>) {
        controlPointCollectionStarted.complete(Unit)
    }
}
