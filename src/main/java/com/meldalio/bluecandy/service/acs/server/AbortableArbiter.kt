package com.meldalio.bluecandy.service.acs.server

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs enqueued actions one at a time in scope; abortEnqueued drops pending actions and cancels
 * the running one.
 */
class AbortableArbiter(private val scope: CoroutineScope) {

    private var queue: Channel<suspend () -> Unit> = createQueue()

    private var processorJob = processQueue()

    private var actionJob: Job? = null

    /**
     * Int.MAX_VALUE is the unlimited capacity, so enqueue never suspends waiting for the
     * processor.
     */
    private fun createQueue(): Channel<suspend () -> Unit> = Channel(capacity = Int.MAX_VALUE)

    // runs the enqueued actions one after another, each in its own child job
    private fun processQueue(): Job = queue.consumeAsFlow().onEach { action ->
        coroutineScope {
            // coroutineScope waits for the launched action, so the next action starts only after
            // this one ends and actions never overlap.
            actionJob = launch { action() }
        }
    }.launchIn(scope)

    suspend fun enqueue(action: suspend () -> Unit) {
        queue.send(action)
    }

    fun shutdown() {
        processorJob.cancel()
    }

    suspend fun abortEnqueued() {
        // Aborting only requires canceling the queue so that
        // - no further actions run
        // - the current actionJob is canceled if it's running
        // This works for any operations enqueued.

        // 1. close the current queue, so that no further actions are run
        val oldQueue = queue
        // create a new queue for future uses of the queue
        queue = createQueue()
        // Canceling drops the actions still buffered; enqueue calls made from here on already go
        // to the new queue.
        oldQueue.cancel()

        // 2. cancel the current running action and wait for the job to be actually complete
        actionJob?.cancelAndJoin()

        // 3. ensure the queue processor job is canceled and restart it
        processorJob.cancelAndJoin()
        // A fresh processor is needed because the old one was bound to the canceled queue.
        processorJob = processQueue()
    }
}
