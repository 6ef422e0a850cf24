/*
 * Signals an unknown pump id. createCopy builds a new instance with the same message, chained to
 * this one as cause.
 */
package com.meldalio.pumpcontrol.common.pumprepository

import com.meldalio.pumpcontrol.common.entity.pump.PumpException

open class NoSuchPumpException(
    message: String,
    throwable: Throwable? = null
) : PumpException(message, throwable) {
    override fun createCopy(): NoSuchPumpException = NoSuchPumpException(message!!, this)
}
