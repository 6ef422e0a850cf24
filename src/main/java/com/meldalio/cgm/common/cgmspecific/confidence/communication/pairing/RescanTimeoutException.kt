/*
 * Reports a rescan timeout as a pairing failure, with a caller-supplied message and optional
 * cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

class RescanTimeoutException(
    message: String,
    cause: Throwable? = null,
) : ConfidencePairingException(message, cause) {
    override fun createCopy(): RescanTimeoutException {
        return RescanTimeoutException(message!!, this)
    }
}
