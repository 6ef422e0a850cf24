package com.meldalio.logbook.common.network.factory

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import kotlinx.coroutines.delay

// This class is used to share a single OkHttpClient instance.
class SharedOkHttpClient {

    private val client = OkHttpClient.Builder().build()

    operator fun invoke() = client

    // Queued calls first, then running asynchronous and synchronous calls.
    private fun Dispatcher.areCallsQueuedOrRunning(): Boolean =
        queuedCallsCount() > 0 ||
                runningCallsCount() > 0

    /**
     * Returns only once nothing is queued or running, checking again every 100 ms.
     */
    suspend fun cancelAllCalls() {
        val client = invoke()
        // When nothing is queued or running, no call is cancelled and nothing waits.
        if (client.dispatcher.areCallsQueuedOrRunning()) {
            // All three lists (queued, running asynchronous, running synchronous) are cancelled
            // under the dispatcher's lock, so none changes while being walked.
            client.dispatcher.cancelAll()
            while (client.dispatcher.areCallsQueuedOrRunning()) {
                delay(CANCEL_INTERVAL_MILLIS)
            }
        }
    }
    companion object {
        /**
         * The interval after which [cancelAllCalls] re-checks whether calls are still queued or running.
         * The lower this interval, the higher the additional busy wait.
         */
        private const val CANCEL_INTERVAL_MILLIS: Long = 100
    }
}
