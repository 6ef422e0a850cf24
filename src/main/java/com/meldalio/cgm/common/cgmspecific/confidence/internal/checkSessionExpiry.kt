/*
 * Reads the current CGM status from the device so pairing stops before any further steps on a
 * sensor whose session has ended.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.cgm.status.Status
import com.meldalio.cgm.common.cgmspecific.confidence.communication.pairing.PatchAlreadyExpiredException
import com.meldalio.monitoring.log.Log

/**
 * Throws [PatchAlreadyExpiredException] if the sensor session has already been stopped.
 */
@Throws(PatchAlreadyExpiredException::class)
internal suspend fun ConfidencePairingFlow.checkSessionExpiry() {
    Log.d("ConfidencePairingFlow", "Checking session expiry")
    val status = confidenceController.cgm.readCgmStatus()
    // Uses contains, so other status flags set along with SESSION_STOPPED do not matter. The whole
    // status set goes into the exception message.
    if (status.sensorStatus.contains(Status.SESSION_STOPPED)) {
        throw PatchAlreadyExpiredException(
            "Patch already expired.\nSensorStatus: ${status.sensorStatus}"
        )
    }
}
