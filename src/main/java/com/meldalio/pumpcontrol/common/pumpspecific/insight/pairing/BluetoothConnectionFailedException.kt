/*
 * Pairing exception for a failed Bluetooth connection; createCopy keeps this subtype and wraps the
 * original as cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

class BluetoothConnectionFailedException(
    message: String,
    cause: Throwable? = null
) : AccuChekInsightPairingException(
    message = message,
    cause = cause,
) {
    override fun createCopy(): BluetoothConnectionFailedException {
        return BluetoothConnectionFailedException(
            message = message!!,
            cause = this,
        )
    }
}
