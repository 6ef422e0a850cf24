/*
 * Suspends on the controller's cgm object to fetch the communication interval; the return type is
 * inferred.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

private suspend fun ReadCommunicationInterval(controller: com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController) =
    controller.cgm.getCommunicationInterval()
