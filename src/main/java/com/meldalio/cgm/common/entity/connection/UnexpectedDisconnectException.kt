/*
 * NoConnectionException subtype whose createCopy returns a new instance with this message and this
 * as cause.
 */
package com.meldalio.cgm.common.entity.connection

class UnexpectedDisconnectException(message: String, throwable: Throwable? = null) :
    NoConnectionException(message, throwable) {

    override fun createCopy() = UnexpectedDisconnectException(message!!, this)
}
