/*
 * Pairing step that fails with OfflinePairingUnavailableException when alsAvailable is set but no
 * certificate can be requested.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.OfflinePairingUnavailableException
import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.checkMdiamCertificateAvailability() {
    Log.d("ConfidencePairingFlow", "Checking MDIAM certificate availability")

    // The certificate store is only consulted when alsAvailable is true, using the hdVersions
    // gathered earlier.
    if (alsAvailable && !mdiamCertificateStore.canRequestCertificate(hdVersions)) {
        throw OfflinePairingUnavailableException()
    }
}
