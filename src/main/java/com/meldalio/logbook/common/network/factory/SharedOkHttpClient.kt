package com.meldalio.logbook.common.network.factory

import gz.f0_2
import okhttp3.OkHttpClient as g0_2
import gz.s_2
import kotlinx.coroutines.delay

// This class is used to share a single OkHttpClient instance.
class SharedOkHttpClient {

    private val client = g0_2(f0_2())

    operator fun invoke() = client

    // Queued calls first, then running asynchronous and synchronous calls.
    private fun s_2.areCallsQueuedOrRunning(): Boolean =
        synchronized(this) { b.size } > 0 ||
                synchronized(this) { c.size + d.size } > 0

    /**
     * Returns only once nothing is queued or running, checking again every 100 ms.
     */
    suspend fun cancelAllCalls() {
        val client = invoke()
        // When nothing is queued or running, no call is cancelled and nothing waits.
        if (client.a.areCallsQueuedOrRunning()) {
            client.a.apply {
                // All three lists are cancelled under one lock, so none changes while being
                // walked.
                synchronized(this) {
                    b.forEach { it.c.cancel() }
                    c.forEach { it.c.cancel() }
                    d.forEach { it.cancel() }
                }
            }
            while (client.a.areCallsQueuedOrRunning()) {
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
