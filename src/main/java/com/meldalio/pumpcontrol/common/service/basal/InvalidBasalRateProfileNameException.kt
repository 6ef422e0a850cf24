/*
 * Exception for an invalid basal rate profile name. kotlinx.coroutines can copy it when it
 * rebuilds stack traces across coroutine boundaries.
 */
package com.meldalio.pumpcontrol.common.service.basal

import kotlinx.coroutines.CopyableThrowable

class InvalidBasalRateProfileNameException(message: String, cause: Throwable? = null) :
    Exception(message, cause), CopyableThrowable<InvalidBasalRateProfileNameException> {
    override fun createCopy(): InvalidBasalRateProfileNameException {
        // The copy keeps the message and chains this exception as its cause.
        return InvalidBasalRateProfileNameException(message!!, cause = this)
    }
}
