package com.meldalio.async.flow

import com.meldalio.lock.Lock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.emitAll

/**
 * Shares one collection of the source among all concurrent collectors, each reading through its
 * own subscription.
 */
class BroadcastFlow<T>(
    private val sourceCollectingScope: CoroutineScope,
    sourceFlow: Flow<T>
) : AbstractFlow<T>() {

    private lateinit var broadcastChannel: BroadcastChannel<T>

    private val sourceFlow = sourceFlow
    private var collectCounter = 0
    private var lock = Lock()

    /**
     * The finally releases the subscription even when the collector is cancelled or throws,
     * keeping the counter balanced.
     */
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        try {
            val channel = getChannel().openSubscription()
            collector.emitAll(channel)
        } finally {
            releaseChannel()
        }
    }

    // The source is broadcast only while at least one collector is active.
    private fun getChannel(): BroadcastChannel<T> {
        synchronized(lock) {
            if(collectCounter == 0) {
                // After the last collector has left, a fresh broadcast is started, so the source
                // is collected again from its beginning.
                broadcastChannel = sourceFlow.broadcastIn(sourceCollectingScope)
            }
            collectCounter++
            return broadcastChannel
        }
    }

    private fun releaseChannel() {
        synchronized(lock) {
            collectCounter--
            if(collectCounter == 0) {
                // The source collection stops when no collector remains.
                broadcastChannel.cancel()
            }
        }
    }

}
