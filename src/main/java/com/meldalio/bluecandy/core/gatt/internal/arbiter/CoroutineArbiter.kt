/*
 * Runs enqueued actions strictly one after another on a single coroutine launched in the given
 * scope when constructed, passing any thrown error to errorHandler.
 */
package com.meldalio.bluecandy.core.gatt.internal.arbiter

import com.meldalio.bluecandy.api.InternalBluecandyApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

@InternalBluecandyApi
class CoroutineArbiter(coroutineScope: CoroutineScope) : Arbiter {

    private val queue = Channel<suspend () -> Unit>(Channel.UNLIMITED)
    override var errorHandler: (Throwable) -> Unit = { throw it }

    init {
        coroutineScope.launch {
            processQueue()
        }
    }

    private suspend fun processQueue() {
        for (item in queue) {
            try {
                item()
            } catch (e: Throwable) {
                // With the default handler the error is rethrown, ending the loop, so actions
                // queued afterwards never run.
                errorHandler(e)
            }
        }
    }

    override fun enqueueAction(action: suspend () -> Unit) {
        queue.trySendBlocking(action)
    }
}
