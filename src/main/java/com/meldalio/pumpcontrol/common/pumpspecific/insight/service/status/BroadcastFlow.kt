/*
 * Lets many collectors share one collection of sourceFlow through a single broadcast channel. Each
 * collection takes a subscription under the lock and counts itself in. The first collector creates
 * the channel. When the last collector finishes, the channel is cancelled, so a later collector
 * starts a fresh collection of the source.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.status

import com.meldalio.lock.Lock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.broadcast
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress("DEPRECATION_ERROR")
class BroadcastFlow<T>(
    private val sourceCollectingScope: CoroutineScope,
    private val sourceFlow: Flow<T>
) : AbstractFlow<T>() {

    private lateinit var broadcastChannel: BroadcastChannel<T>
    /**
     * Number of collections currently subscribed, read and changed only while holding lock.
     */
    private var collectCounter: Int = 0

    private val lock = Lock()

    override suspend fun collectSafely(collector: FlowCollector<T>) {
        try {
            collector.emitAll(getChannel().openSubscription())
        } finally {
            // Runs on normal completion, on cancellation and on failure, so the counter always
            // gets decremented.
            releaseChannel()
        }
    }

    private fun getChannel(): BroadcastChannel<T> = synchronized(lock) {
        if (collectCounter == 0) {
            // Flow.broadcastIn left kotlinx.coroutines; this is what it did: a lazily started
            // broadcast coroutine in the scope that sends every value of sourceFlow.
            broadcastChannel = sourceCollectingScope.broadcast(start = CoroutineStart.LAZY) {
                sourceFlow.collect { send(it) }
            }
        }
        collectCounter++
        broadcastChannel
    }

    private fun releaseChannel() = synchronized(lock) {
        collectCounter--
        if (collectCounter == 0) {
            // Cancelling the channel also stops the broadcast coroutine and with it the collection
            // of sourceFlow.
            broadcastChannel.cancel()
        }
    }
}
