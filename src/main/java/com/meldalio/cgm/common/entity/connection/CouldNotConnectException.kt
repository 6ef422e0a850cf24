/*
 * NoConnectionException subtype; createCopy rebuilds it with the same message, chaining this as
 * cause.
 */
package com.meldalio.cgm.common.entity.connection

class CouldNotConnectException(message: String, cause: Throwable? = null) :
    NoConnectionException(message, cause) {

    override fun createCopy() = CouldNotConnectException(message!!, this)
}
