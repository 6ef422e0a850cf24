/*
 * Signals a failed Bluetooth pairing; it is open, and ReconnectBudgetExhaustedException extends
 * it, so handlers for this type catch both.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

open class BluetoothPairingFailedException(
    message: String,
    cause: Throwable? = null,
) : ConfidencePairingException(message, cause){
    override fun createCopy(): BluetoothPairingFailedException {
        return BluetoothPairingFailedException(message!!, this)
    }
}
