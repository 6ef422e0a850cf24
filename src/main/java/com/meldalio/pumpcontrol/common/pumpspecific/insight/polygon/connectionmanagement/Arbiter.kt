package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.connectionmanagement

interface Arbiter {

    /**
     * Appends the specified action to the queue once this arbiter is active where it will be
     * executed in a first-in first-out (FIFO) manner.
     */
    fun enqueue(action: suspend () -> Unit)

    fun dispose()

    /**
     * Suspending; callers run it in its own coroutine, as launchIn does.
     */
    suspend fun processQueue()
}
