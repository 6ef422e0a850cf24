/*
 * Reports a pairing failure caused by a wrong PIN, always with the fixed text in MESSAGE.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

class InvalidPinException(cause: Throwable? = null) :
    ConfidencePairingException(MESSAGE, cause) {
    override fun createCopy(): InvalidPinException {
        return InvalidPinException(this)
    }

    companion object {
        private const val MESSAGE = "Wrong Pin."
    }
}
