/*
 * Reports that pairing stopped because the patch had already expired, with a caller-supplied
 * message.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

class PatchAlreadyExpiredException(
    message: String,
    cause: Throwable? = null,
) : ConfidencePairingException(message, cause) {
    override fun createCopy(): PatchAlreadyExpiredException {
        return PatchAlreadyExpiredException(message!!, this)
    }
}
