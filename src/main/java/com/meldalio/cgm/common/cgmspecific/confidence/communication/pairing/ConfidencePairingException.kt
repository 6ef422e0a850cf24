/*
 * Base for pairing and scanning failures, itself a CommunicationException.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

import com.meldalio.cgm.common.entity.connection.CommunicationException

open class ConfidencePairingException(
    message: String,
    cause: Throwable? = null,
) : CommunicationException(message, cause) {
    /**
     * The copy reuses the message and chains this exception as its cause, so the original stack
     * trace stays reachable.
     */
    override fun createCopy(): ConfidencePairingException {
        return ConfidencePairingException(message!!, this)
    }
}
