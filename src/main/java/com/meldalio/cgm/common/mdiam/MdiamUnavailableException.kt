/*
 * Exception for an unavailable state; createCopy returns a new one with the same message and this
 * instance as its cause.
 */
package com.meldalio.cgm.common.mdiam

class MdiamUnavailableException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {

    fun createCopy(): MdiamUnavailableException =
        MdiamUnavailableException(message!!, this)
}
