/*
 * Rejects a packet whose message type is unknown. createCopy keeps the message and chains the
 * original.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

internal class IllegalMessageTypeException(
    message: String, cause: Throwable? = null
) : IllegalPacketException(message, cause) {

    override fun createCopy() =
        IllegalMessageTypeException(message!!, this)
}
