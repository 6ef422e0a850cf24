/*
 * Reports that pairing was cancelled, with a caller-supplied message; the copy chains the original
 * as its cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

class PairingCancelledException(
    message: String,
    cause: Throwable? = null,
) : ConfidencePairingException(message, cause) {
    override fun createCopy(): PairingCancelledException {
        return PairingCancelledException(message!!, this)
    }
}
