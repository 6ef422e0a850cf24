/*
 * Rejects a packet whose declared or decrypted length is not allowed. createCopy keeps the message
 * and chains the original.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

internal class IllegalPacketLengthException(
    message: String, cause: Throwable? = null
) : IllegalPacketException(message, cause) {

    override fun createCopy() =
        IllegalPacketLengthException(message!!, this)
}
