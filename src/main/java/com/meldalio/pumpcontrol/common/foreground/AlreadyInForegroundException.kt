package com.meldalio.pumpcontrol.common.foreground

import kotlinx.coroutines.CopyableThrowable

/**
 * This exception is thrown when the caller tries to start a service in the foreground while it
 * is already in the foreground.
 */
class AlreadyInForegroundException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause), CopyableThrowable<AlreadyInForegroundException> {

    /**
     * Coroutines call this to rebuild stack traces. The original becomes the cause, and message is
     * never null here because the constructor requires it.
     */
    override fun createCopy(): AlreadyInForegroundException? {
        return AlreadyInForegroundException(message!!, this)
    }
}
