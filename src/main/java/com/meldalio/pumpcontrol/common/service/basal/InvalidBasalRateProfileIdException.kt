/*
 * Exception for an invalid basal rate profile id. kotlinx.coroutines can copy it when it rebuilds
 * stack traces across coroutine boundaries.
 */
package com.meldalio.pumpcontrol.common.service.basal

import kotlinx.coroutines.CopyableThrowable

class InvalidBasalRateProfileIdException(message: String, cause: Throwable? = null) :
    Exception(message, cause), CopyableThrowable<InvalidBasalRateProfileIdException> {
    override fun createCopy(): InvalidBasalRateProfileIdException {
        // The copy keeps the message and chains this exception as its cause.
        return InvalidBasalRateProfileIdException(message!!, cause = this)
    }
}
