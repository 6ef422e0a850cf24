/*
 * Marks a packet whose reserved field holds a value other than zero.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

class ReservedFieldNotZeroException(
    message: String,
    cause: Throwable? = null
) : IllegalPacketException(message, cause) {

    /**
     * The copy keeps the message and chains this instance as its cause.
     */
    override fun createCopy(): ReservedFieldNotZeroException {
        return ReservedFieldNotZeroException(message!!, this)
    }
}
