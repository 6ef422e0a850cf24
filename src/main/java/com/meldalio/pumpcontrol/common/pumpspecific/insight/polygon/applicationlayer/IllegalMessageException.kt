/*
 * Signals an illegal message as a CommunicationException; createCopy returns a new instance with
 * the same message, with this one as its cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException

class IllegalMessageException(message: String, cause: Throwable? = null) : CommunicationException(message, cause) {

    override fun createCopy() = IllegalMessageException(message!!, this)
}
