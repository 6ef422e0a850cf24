/*
 * Runs scheduled suspend actions one at a time, in enqueue order, on whichever coroutine calls
 * processQueue. The loop ends once dispose closes the channel and the backlog drains, or when an
 * action throws.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.internal

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement.Arbiter
import kotlinx.coroutines.channels.Channel

internal class DefaultArbiter : Arbiter {
    private val queue = Channel<ArbiterActionWithStacktrace>(Channel.UNLIMITED)

    override fun dispose() {
        queue.close()
    }

    override fun enqueue(action: suspend () -> Unit) {
        // The channel is unbounded, so this never suspends; after dispose the send fails and the
        // action is silently dropped.
        queue.trySend(ArbiterActionWithStacktrace(action))
    }

    override suspend fun processQueue() {
        for (action in queue) {
            action.invoke()
        }
    }
}
