/*
 * Open base exception for pairing failures; createCopy returns a new instance with the same
 * message, chaining the original as its cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

import com.meldalio.pumpcontrol.common.entity.pump.PumpException

open class AccuChekInsightPairingException(
    message: String,
    cause: Throwable? = null
) : PumpException(
    message = message,
    cause = cause,
) {
    override fun createCopy(): AccuChekInsightPairingException {
        return AccuChekInsightPairingException(
            message = message!!,
            cause = this,
        )
    }
}
