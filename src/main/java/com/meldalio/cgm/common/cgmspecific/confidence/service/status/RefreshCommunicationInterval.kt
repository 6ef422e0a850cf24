/*
 * Suspends on the controller's cgm object to fetch the communication interval, returning whatever
 * that call yields.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.status

private suspend fun RefreshCommunicationInterval(controller: com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController) =
    controller.cgm.getCommunicationInterval()
