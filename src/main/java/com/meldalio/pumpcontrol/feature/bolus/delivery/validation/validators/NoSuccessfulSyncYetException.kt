/*
 * Pump exception raised when no history sync has succeeded yet; a copy keeps the message and wraps
 * the original as cause.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators

import com.meldalio.pumpcontrol.common.entity.pump.PumpException

internal class NoSuccessfulSyncYetException(message: String, cause: Throwable? = null) :
    PumpException(message, cause) {

    override fun createCopy(): NoSuccessfulSyncYetException = NoSuccessfulSyncYetException(
        message!!, this,
    )
}
