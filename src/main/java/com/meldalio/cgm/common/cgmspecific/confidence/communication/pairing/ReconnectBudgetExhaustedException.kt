/*
 * Reports that the reconnect budget ran out; as a BluetoothPairingFailedException it is also
 * caught by handlers for that type.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing

class ReconnectBudgetExhaustedException(
    message: String,
    cause: Throwable? = null,
) : BluetoothPairingFailedException(message, cause) {
    override fun createCopy(): ReconnectBudgetExhaustedException {
        return ReconnectBudgetExhaustedException(message!!, this)
    }
}
