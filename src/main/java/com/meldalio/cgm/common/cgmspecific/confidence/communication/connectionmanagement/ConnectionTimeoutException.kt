/*
 * A CommunicationException for timed-out actions; createCopy builds a new instance with the same
 * message and this exception as its cause.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.connectionmanagement

import com.meldalio.cgm.common.entity.connection.CommunicationException

class ConnectionTimeoutException(
    message: String,
    cause: Throwable? = null,
) : CommunicationException(message, cause) {

    override fun createCopy(): ConnectionTimeoutException =
        ConnectionTimeoutException(message!!, this)
}
