/*
 * Reports that the device is offline and offline pairing cannot be used; the message is fixed, so
 * the constructor takes only an optional cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

class OfflinePairingUnavailableException(cause: Throwable? = null) :
    ConfidencePairingException(MESSAGE, cause) {
    override fun createCopy(): OfflinePairingUnavailableException {
        return OfflinePairingUnavailableException(this)
    }

    companion object {
        private const val MESSAGE = "Device offline and offline pairing unavailable."
    }
}
