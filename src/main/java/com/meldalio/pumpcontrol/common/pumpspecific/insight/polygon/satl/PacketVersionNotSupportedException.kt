/*
 * Marks a packet rejected because its version is not supported.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

class PacketVersionNotSupportedException(
    message: String,
    cause: Throwable? = null
) : IllegalPacketException(message, cause) {

    /**
     * The copy reuses the message and chains this instance as its cause.
     */
    override fun createCopy(): PacketVersionNotSupportedException {
        return PacketVersionNotSupportedException(message!!, this)
    }
}
