/*
 * An exception that carries a message and an optional cause.
 */
package com.meldalio.foreground

public class AlreadyInForegroundException public constructor(message: String, cause: Throwable? = null) :
    Exception(message, cause) {
    /**
     * Builds a new exception with the same message and with this one as its cause.
     */
    public fun createCopy(): AlreadyInForegroundException = AlreadyInForegroundException(
        message!!,
        this,
    )
}
