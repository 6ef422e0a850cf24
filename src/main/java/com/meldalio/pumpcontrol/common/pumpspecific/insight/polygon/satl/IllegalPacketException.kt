/*
 * Open base for the packet rejection exceptions. Subclasses such as IllegalNonceException override
 * createCopy to return their own type with the original as the cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException

open class IllegalPacketException(
    message: String, cause: Throwable? = null
) : CommunicationException(message, cause) {

    override fun createCopy() =
        IllegalPacketException(message!!, this)
}
