/*
 * Reads the session start time, not a measurement time, through the controller's cgm object,
 * suspending until it returns.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime

private suspend fun RefreshMeasurementTime(controller: com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController): CgmSessionStartTime {
    return controller.cgm.readCgmSessionStartTime()
}
