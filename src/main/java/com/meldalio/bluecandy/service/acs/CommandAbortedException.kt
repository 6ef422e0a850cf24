package com.meldalio.bluecandy.service.acs

import java.util.concurrent.CancellationException

/**
 * Extends CancellationException, so coroutines treat an abort as cancellation rather than failure.
 */
internal class CommandAbortedException(
    message: String,
    cause: Throwable? = null
) : CancellationException(message) {

    init {
        // The cause is set here because CancellationException takes only a message.
        initCause(cause)
    }

    // The copy keeps this exception as its cause
    fun createCopy(): CommandAbortedException = CommandAbortedException(message!!, this)
}
