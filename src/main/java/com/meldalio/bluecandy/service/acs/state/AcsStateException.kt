/*
 * An exception type that kotlinx.coroutines can copy through createCopy when it recovers stack
 * traces.
 */
package com.meldalio.bluecandy.service.acs.state

import kotlinx.coroutines.CopyableThrowable

class AcsStateException(
    message: String,
    cause: Throwable? = null
) : Exception(message, cause), CopyableThrowable<AcsStateException> {

    override fun createCopy(): AcsStateException {
        // The copy keeps this message and wraps this instance as its cause.
        return AcsStateException(message!!, this)
    }
}
