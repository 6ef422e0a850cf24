/*
 * Pairing exception for failing to remove a Bluetooth pairing; createCopy keeps the subtype,
 * chaining the original as cause.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.pairing

class BluetoothPairingRemovalFailedException(
    message: String,
    cause: Throwable? = null
) : AccuChekInsightPairingException(
    message = message,
    cause = cause,
) {
    override fun createCopy(): BluetoothPairingRemovalFailedException {
        return BluetoothPairingRemovalFailedException(
            message = message!!,
            cause = this,
        )
    }
}
