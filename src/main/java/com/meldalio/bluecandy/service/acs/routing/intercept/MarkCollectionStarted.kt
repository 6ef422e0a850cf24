/*
 * Completes the given signal with Unit so a waiter knows collection began; later calls change
 * nothing.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<*>.markCollectionStarted(collectionStarted: CompletableDeferred<Unit>) {
    collectionStarted.complete(Unit)
}
