/*
 * Exception for a failed remote operation: it carries the returned response code and includes that
 * code in its message.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import com.meldalio.bluecandy.service.rcs.rccp.ResponseCode
import com.meldalio.cgm.common.entity.cgm.CgmException

class UnsuccessfulRcOpException(
    val responseCode: ResponseCode,
    cause: Throwable? = null
) : CgmException(
    message = "Operation failed with response code $responseCode",
    cause = cause
) {
    /**
     * The copy keeps the same response code and has this exception as its cause, so the original
     * stack trace stays reachable.
     */
    override fun createCopy() = UnsuccessfulRcOpException(responseCode = responseCode, cause = this)
}
