package com.meldalio.async.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn

/**
 * Shares one collection of the source among all concurrent collectors, each reading through its
 * own subscription.
 */
class BroadcastFlow<T>(
    private val sourceCollectingScope: CoroutineScope,
    sourceFlow: Flow<T>
) : AbstractFlow<T>() {

    // broadcastIn is gone from kotlinx.coroutines: shareIn with WhileSubscribed starts the source
    // with the first collector and stops it when the last one leaves, so a later collector
    // collects the source again from its beginning.
    private val sharedFlow = sourceFlow.shareIn(sourceCollectingScope, SharingStarted.WhileSubscribed())

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.emitAll(sharedFlow)
    }

}
