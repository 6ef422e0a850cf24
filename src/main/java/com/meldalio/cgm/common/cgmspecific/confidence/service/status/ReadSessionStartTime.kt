/*
 * Reads the session start time through the controller's cgm object, suspending until the call
 * completes and returning its result directly.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime

private suspend fun ReadSessionStartTime(controller: com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController): CgmSessionStartTime {
    return controller.cgm.readCgmSessionStartTime()
}
