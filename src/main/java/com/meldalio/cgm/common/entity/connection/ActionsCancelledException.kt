/*
 * Subtype of CommunicationException; createCopy returns a new instance with this message and this
 * as cause.
 */
package com.meldalio.cgm.common.entity.connection

class ActionsCancelledException(message: String, cause: Throwable? = null) :
    CommunicationException(message, cause) {

    override fun createCopy() = ActionsCancelledException(message!!, this)
}
