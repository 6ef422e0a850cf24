/*
 * Rejects a packet whose communication ID failed verification. createCopy keeps the message and
 * chains this instance as the cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

internal class IllegalCommunicationIdException(
    message: String, cause: Throwable? = null
) : IllegalPacketException(message, cause) {

    override fun createCopy() =
        IllegalCommunicationIdException(message!!, this)
}
