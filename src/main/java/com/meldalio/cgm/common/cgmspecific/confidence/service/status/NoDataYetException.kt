/*
 * Communication error signalling that no data is available yet.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.cgm.common.entity.connection.CommunicationException

open class NoDataYetException(
    message: String,
    cause: Throwable? = null
) : CommunicationException(message, cause) {

    /**
     * The copy reuses this message and chains this instance as its cause, so the original stays in
     * the trace.
     */
    override fun createCopy() = NoDataYetException(
        message = message!!,
        cause = this
    )
}
