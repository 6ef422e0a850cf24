/*
 * A pump error for a bolus that cannot be found; createCopy wraps this instance as the cause of
 * the copy.
 */
package com.meldalio.pumpcontrol.common.service.history

import com.meldalio.pumpcontrol.common.entity.pump.PumpException

class NoSuchBolusException(message: String, cause: Throwable? = null) : PumpException(message, cause) {
    override fun createCopy() = NoSuchBolusException(message!!, this)
}
