/*
 * Reports that an Error packet was received and puts its error code in the message. createCopy
 * keeps the same error and chains this instance as the cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Error

internal class ErrorReceivedException(
    val error: Error, cause: Throwable? = null
) : CommunicationException("Received error ${error.errorCode}", cause) {

    override fun createCopy() = ErrorReceivedException(error, this)
}
