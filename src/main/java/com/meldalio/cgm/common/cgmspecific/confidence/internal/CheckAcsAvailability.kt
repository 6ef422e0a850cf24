/*
 * Pairing step that fails with DeviceIncompatibleException when alsAvailable is set but the
 * controller does not offer the AuthorizationControlService UUID.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.AuthorizationControlService
import com.meldalio.cgm.common.cgmspecific.confidence.internal.pairing.DeviceIncompatibleException
import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.checkAcsAvailability() {
    Log.d("ConfidencePairingFlow", "Checking ACS availability")

    // Both conditions must hold to fail, so a device without ALS passes even if it lacks ACS.
    if (alsAvailable && !confidenceController.hasService(AuthorizationControlService.uuid)) {
        throw DeviceIncompatibleException("CGM claims ALS but doesn't offer ACS.")
    }
}
