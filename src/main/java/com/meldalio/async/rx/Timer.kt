package com.meldalio.async.rx

/**
 * A one-shot timer that can be restarted and stopped.
 */
interface Timer {
    fun start(finishAction: () -> Unit)

    fun stop()
}
