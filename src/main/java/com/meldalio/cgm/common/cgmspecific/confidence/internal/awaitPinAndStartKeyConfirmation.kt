/*
 * Waits for the PIN to be supplied, then passes its value to the handshake to begin key
 * confirmation.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.awaitPinAndStartKeyConfirmation() {
    Log.d("ConfidencePairingFlow", "Awaiting PIN and computing confirmation code")
    val pin = deferredPin.await()
    dcdHandshake.startKeyConfirmation(pin.value)
}
