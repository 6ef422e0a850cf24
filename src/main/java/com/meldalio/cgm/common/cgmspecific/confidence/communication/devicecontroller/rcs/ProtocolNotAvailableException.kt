/*
 * CommunicationException type for an unavailable protocol.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.cgm.common.entity.connection.CommunicationException

class ProtocolNotAvailableException(
    message: String,
    cause: Throwable? = null
) : CommunicationException(message, cause) {
    override fun createCopy(): ProtocolNotAvailableException {
        // The copy keeps the message and takes this instance as its cause; a null message throws.
        return ProtocolNotAvailableException(message!!, this)
    }
}
