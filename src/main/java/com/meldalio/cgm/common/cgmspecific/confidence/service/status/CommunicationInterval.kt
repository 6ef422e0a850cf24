/*
 * Reads the communication interval from the controller's cgm member, suspending until that call
 * returns.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

suspend fun communicationInterval(controller: ConfidenceController) =
    controller.cgm.getCommunicationInterval()
