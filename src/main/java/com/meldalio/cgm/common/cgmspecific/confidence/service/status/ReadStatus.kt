/*
 * Reads the current status through the controller's cgm object and returns it as this function's
 * result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.status.CgmStatus

private suspend fun ReadStatus(controller: com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController): CgmStatus {
    return controller.cgm.readCgmStatus()
}
