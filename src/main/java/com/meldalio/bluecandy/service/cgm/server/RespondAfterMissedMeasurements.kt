/*
 * Sends the ops control point response for a command, but only after the missed-measurement work
 * has finished. The response value comes from the application's commandExtension, and a disconnect
 * during the indication is logged rather than thrown.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.monitoring.log.Log

internal suspend fun respondAfterMissedMeasurements(
    missedMeasurementsDone: suspend () -> Unit,
    application: ContinuousGlucoseMonitoringServerApplication,
    command: Command,
) {
    // The call is awaited before indicating, so the client receives the command response only
    // after the missed measurements have been handled.
    missedMeasurementsDone()
    try {
        application.indicate(
            control = ContinuousGlucoseMonitoringServerDefinition.cgmSpecificOpsControlPoint,
            value = application.commandExtension.getResponseFrom(command),
        )
    } catch (e: UnexpectedDisconnectException) {
        Log.w(
            "ContinuousGlucoseMonitoringServerApplication",
            "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect",
            e,
        )
    }
}
