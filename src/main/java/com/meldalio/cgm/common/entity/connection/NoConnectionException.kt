/*
 * Open CommunicationException subtype, extended by CouldNotConnectException and
 * UnexpectedDisconnectException; createCopy keeps the message and chains this.
 */
package com.meldalio.cgm.common.entity.connection

open class NoConnectionException(message: String, cause: Throwable? = null) :
    CommunicationException(message, cause) {

    override fun createCopy() = NoConnectionException(message!!, this)
}
