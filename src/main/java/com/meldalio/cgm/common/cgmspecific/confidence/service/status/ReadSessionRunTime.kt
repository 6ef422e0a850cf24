/*
 * Reads the session run time through the controller's cgm object, suspending until the call
 * returns its result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.session.CgmSessionRunTime

private suspend fun ReadSessionRunTime(controller: com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController): CgmSessionRunTime {
    return controller.cgm.readCgmSessionRunTime()
}
