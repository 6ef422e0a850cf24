/*
 * Reads the ACS certificate nonce through the pairing helper and stores it on the shared flow for
 * the later certificate request.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.monitoring.log.Log

internal fun interface ReadCertificateNonceAction {
    suspend operator fun invoke()
}

internal class RealReadCertificateNonceAction(
    private val flow: ConfidencePairingFlow,
) : ReadCertificateNonceAction {
    override suspend operator fun invoke() {
        Log.d("ConfidencePairingFlow", "Reading ACS certificate nonce")
        // getOrThrow rethrows a failed read, and a response of any other type fails the cast with
        // a ClassCastException.
        flow._certificateNonce = (flow.pairingHelper.getCertificateNonce().getOrThrow() as Response.GetCertificateNonceResponse).certificateNonce
    }
}
