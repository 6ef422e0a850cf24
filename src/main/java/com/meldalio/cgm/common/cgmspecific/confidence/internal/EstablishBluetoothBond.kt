/*
 * Pairing step that asks the controller to bond and wraps any throwable as
 * BluetoothPairingFailedException.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.BluetoothPairingFailedException
import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.establishBluetoothBond() {
    Log.d("ConfidencePairingFlow", "Establishing Bluetooth bond")

    try {
        confidenceController.establishBond()
    } catch (e: Throwable) {
        throw BluetoothPairingFailedException("Bluetooth Pairing failed", e)
    }

    // Only reached when bonding did not throw, so a failed bond never advances externalState.
    externalState.value = nextPairingState()
}
