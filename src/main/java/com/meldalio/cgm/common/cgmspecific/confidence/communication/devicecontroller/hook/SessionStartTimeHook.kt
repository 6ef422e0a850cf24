/*
 * Hook action that reads the CGM session start time through the controller, discarding the
 * returned value.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.hook

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

class SessionStartTimeHook : PreConnectionHook {

    override suspend fun preConnectionAction(controller: ConfidenceController) {
        controller.cgm.readCgmSessionStartTime()
    }
}
