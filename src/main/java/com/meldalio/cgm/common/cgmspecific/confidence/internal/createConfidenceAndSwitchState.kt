/*
 * Creates or updates the stored Confidence for this pairing and moves ACS state storage onto it.
 * It records success in a reference owned by the caller instead of returning it.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.PairingFlow
import com.meldalio.monitoring.log.Log
import kotlin.jvm.internal.Ref

internal suspend fun ConfidencePairingFlow.createConfidenceAndSwitchState(
    pendingTerminalState: Ref.ObjectRef<PairingFlow.PairingState?>
) {
    Log.d("ConfidencePairingFlow", "Creating Confidence instance")
    val confidence = confidenceRepository.createOrUpdateConfidence(
        pairableConfidence,
        alsHandshakeId,
        deviceInformation,
        confidenceController,
    )
    // Must follow createOrUpdateConfidence, because the new store is built from that instance's
    // cgmStateProperties.
    delegatingAcsStateStore.switchTo(PropertiesBackedAcsStateStore(confidence.cgmStateProperties))
    // The state is only stored here. The caller sees it through pendingTerminalState after this
    // returns.
    pendingTerminalState.element = PairingFlow.PairingState.Terminal.Success(confidence)
}
