package com.meldalio.pumpcontrol.common.foreground

import kotlinx.coroutines.CopyableThrowable

/**
 * This exception is thrown when the caller tries to stop a service in the foreground although
 * it is not in the foreground.
 */
class NotInForegroundException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause), CopyableThrowable<NotInForegroundException> {

    /**
     * Coroutines call this to rebuild stack traces. The original becomes the cause, and message is
     * never null here.
     */
    override fun createCopy(): NotInForegroundException? {
        return NotInForegroundException(message!!, this)
    }
}
