/*
 * A PumpException for a delivery that ran too long. isGlobalTimeout records which limit fired, and
 * createCopy keeps it and the message, chaining the original exception as cause.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.pumpcontrol.common.entity.pump.PumpException

open class DeliveryTimeoutException(
    val isGlobalTimeout: Boolean,
    message: String,
    cause: Throwable? = null
) : PumpException(
    message,
    cause
) {

    override fun createCopy(): DeliveryTimeoutException =
        DeliveryTimeoutException(
            isGlobalTimeout,
            this.message!!,
            this
        )
}
