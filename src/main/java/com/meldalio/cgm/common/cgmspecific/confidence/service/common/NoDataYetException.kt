/*
 * Defines a CommunicationException subtype whose createCopy keeps the message and wraps the
 * original exception as its cause; a null message makes the copy throw.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.common

import com.meldalio.cgm.common.entity.connection.CommunicationException

internal open class NoDataYetException(
    message: String,
    cause: Throwable? = null
) : CommunicationException(message, cause) {
    override fun createCopy(): NoDataYetException = NoDataYetException(message!!, this)
}
