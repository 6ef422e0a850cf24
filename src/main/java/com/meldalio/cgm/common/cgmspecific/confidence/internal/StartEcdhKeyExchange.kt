/*
 * Asks the device to start key exchange for the ECDH key id, using static OOB number confirmation
 * with the confirmation action prohibited.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationAction
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationMethod
import com.meldalio.monitoring.log.Log

internal suspend fun StartEcdhKeyExchange(flow: ConfidencePairingFlow) {
    Log.d("ConfidencePairingFlow", "Starting ECDH key exchange")
    // getOrThrow rethrows a failed result.
    flow.pairingHelper.startKeyExchange(
        flow.ecdhKey.keyId,
        ConfirmationMethod.CONFIRMATION_STATIC_OOB_NUMBER_USED,
        ConfirmationAction.PROHIBITED
    ).getOrThrow()
}
