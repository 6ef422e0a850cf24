/*
 * Signals a command that got no answer in time; createCopy rebuilds it with the same message and
 * the original as cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException

class CommandTimeoutException(message: String, cause: Throwable? = null) :
    CommunicationException(message, cause) {
    override fun createCopy(): CommandTimeoutException {
        return CommandTimeoutException(checkNotNull(message), this)
    }
}
