/*
 * Reports a scanning failure; it extends ConfidencePairingException, so a catch for that base type
 * also covers scanning errors.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.scanning

import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ConfidencePairingException

class ConfidenceScanningException(
    message: String,
    throwable: Throwable? = null,
) : ConfidencePairingException(message, throwable) {
    override fun createCopy(): ConfidenceScanningException {
        return ConfidenceScanningException(message!!, this)
    }
}
