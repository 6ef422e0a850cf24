package com.meldalio.async.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.takeWhile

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
    // collects the source again from its beginning. A shared flow never completes, so the end of
    // the source is shared as END, and collectors complete on it as they did with broadcastIn.
    private val sharedFlow = sourceFlow.onCompletion<Any?> { if (it == null) emit(END) }
        .shareIn(sourceCollectingScope, SharingStarted.WhileSubscribed())

    @Suppress("UNCHECKED_CAST")
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.emitAll(sharedFlow.takeWhile { it !== END } as Flow<T>)
    }

    private companion object {
        val END = Any()
    }

}
