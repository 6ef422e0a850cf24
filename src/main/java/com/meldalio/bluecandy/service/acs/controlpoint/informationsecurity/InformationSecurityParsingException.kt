/*
 * Signals a failure while parsing information security data, and createCopy builds a new instance
 * with the same message that chains this one as its cause.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

import com.meldalio.binarydata.BinaryDataException

class InformationSecurityParsingException(
    message: String,
    cause: Throwable? = null
) : BinaryDataException(message, cause) {
    override fun createCopy(): InformationSecurityParsingException {
        return InformationSecurityParsingException(message!!, this)
    }
}
