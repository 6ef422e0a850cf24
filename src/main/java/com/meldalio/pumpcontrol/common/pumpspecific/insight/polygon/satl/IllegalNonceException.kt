/*
 * Rejects a packet with an unexpected nonce. createCopy keeps the message and chains the original.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

internal class IllegalNonceException(
    message: String, cause: Throwable? = null
) : IllegalPacketException(message, cause) {

    override fun createCopy() =
        IllegalNonceException(message!!, this)
}
