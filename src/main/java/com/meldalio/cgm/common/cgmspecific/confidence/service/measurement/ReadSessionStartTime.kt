/*
 * Reads the current session start time from the sensor through the controller's cgm handle, as a
 * suspending call.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.measurement

import com.meldalio.bluecandy.service.cgm.session.CgmSessionStartTime
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

internal class ReadSessionStartTime {
    suspend operator fun invoke(controller: ConfidenceController): CgmSessionStartTime =
        controller.cgm.readCgmSessionStartTime()
}
