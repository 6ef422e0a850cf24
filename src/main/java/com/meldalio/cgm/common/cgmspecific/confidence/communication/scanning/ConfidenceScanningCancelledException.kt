/*
 * Reports that scanning was cancelled; though it sits in the scanning package, it extends
 * ConfidencePairingException, so handlers for that type catch it too.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.scanning

import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.ConfidencePairingException

class ConfidenceScanningCancelledException(
    message: String,
    throwable: Throwable? = null,
) : ConfidencePairingException(message, throwable) {
    override fun createCopy(): ConfidenceScanningCancelledException {
        return ConfidenceScanningCancelledException(message!!, this)
    }
}
