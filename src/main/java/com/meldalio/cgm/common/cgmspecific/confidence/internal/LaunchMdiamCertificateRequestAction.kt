/*
 * Starts the certificate request in the background at most once per flow and keeps its Deferred on
 * the shared flow, so a later step can await it. The request reads the device information, the hd
 * versions and the certificate nonce from the flow, so the nonce must be set first.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.mdiam.ca.CaSerialNumber
import com.meldalio.monitoring.log.Log
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal fun interface LaunchMdiamCertificateRequestAction {
    suspend operator fun invoke()
}

internal class RealLaunchMdiamCertificateRequestAction(
    private val flow: ConfidencePairingFlow,
) : LaunchMdiamCertificateRequestAction {
    override suspend operator fun invoke() {
        // A non-null deferred means a request was already launched, so a repeat call reuses it
        // rather than requesting a second certificate.
        val isCached = flow._deferredKeyMaterial != null
        Log.d("ConfidencePairingFlow", "Launching MDIAM certificate request" + if (isCached) " (cached)" else "")
        // The SupervisorJob replaces the caller's job, so the request is not the caller's child:
        // its failure does not cancel the caller and stays in the deferred until it is awaited.
        if (!isCached) {
            // Uncaught exceptions of the request are swallowed by the empty handler
            flow._deferredKeyMaterial = CoroutineScope(coroutineContext + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }).async {
                val information = flow.deviceInformation
                flow.mdiamCertificateStore.requestCertificate(
                    flow.hdVersions,
                    CaSerialNumber(information.serialNumber),
                    flow.certificateNonce.value.toShort(),
                )
            }
        }
    }
}
