/*
 * Signals that removing a Bluetooth pairing failed; unlike BluetoothPairingFailedException it is
 * final and extends ConfidencePairingException directly.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

class BluetoothPairingRemovalFailedException(
    message: String,
    cause: Throwable? = null,
) : ConfidencePairingException(message, cause){
    override fun createCopy(): BluetoothPairingRemovalFailedException {
        return BluetoothPairingRemovalFailedException(message!!, this)
    }
}
