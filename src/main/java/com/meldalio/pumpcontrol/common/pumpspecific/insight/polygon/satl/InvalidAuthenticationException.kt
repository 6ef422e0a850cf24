/*
 * Rejects a packet that failed decryption or authentication. createCopy keeps the message and
 * chains the original as the cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

internal class InvalidAuthenticationException(
    message: String, cause: Throwable? = null
) : IllegalPacketException(message, cause) {

    override fun createCopy() =
        InvalidAuthenticationException(message!!, this)
}
