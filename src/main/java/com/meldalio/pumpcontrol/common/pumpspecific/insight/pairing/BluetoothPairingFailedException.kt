/*
 * Pairing exception for failed Bluetooth pairing; createCopy returns the same subtype with the
 * original chained as cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

class BluetoothPairingFailedException(
    message: String,
    cause: Throwable? = null
) : AccuChekInsightPairingException(
    message = message,
    cause = cause,
) {
    override fun createCopy(): BluetoothPairingFailedException {
        return BluetoothPairingFailedException(
            message = message!!,
            cause = this,
        )
    }
}
