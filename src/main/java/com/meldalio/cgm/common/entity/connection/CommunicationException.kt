/*
 * Open base for the connection exceptions, extending CgmException; each createCopy returns a
 * same-typed exception with this message, chaining this as cause.
 */
package com.meldalio.cgm.common.entity.connection

import com.meldalio.cgm.common.entity.cgm.CgmException

open class CommunicationException(
    message: String,
    cause: Throwable? = null
) : CgmException(message, cause) {

    override fun createCopy() = CommunicationException(message!!, this)
}
