/*
 * createCopy returns a new exception carrying the same message, with this one as cause.
 */
package com.meldalio.foreground

public class NotInForegroundException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause) {
    public fun createCopy(): NotInForegroundException = NotInForegroundException(
        message = message!!,
        cause = this,
    )
}
