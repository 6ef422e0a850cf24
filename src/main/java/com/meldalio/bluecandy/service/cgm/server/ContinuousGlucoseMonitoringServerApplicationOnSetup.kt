/*
 * Calls v on missedMeasurementsDone, then indicates the ops control point response built for the
 * command, logging and dropping any UnexpectedDisconnectException instead of propagating it.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.monitoring.log.Log
import jy.h0_2

internal suspend fun missedMeasurementsThenIndicate(
    missedMeasurementsDone: h0_2,
    application: ContinuousGlucoseMonitoringServerApplication,
    command: Command
) {
    // Runs before the indication, so it completes before the response is sent.
    missedMeasurementsDone.v()
    try {
        application.indicate(
            ContinuousGlucoseMonitoringServerDefinition.cgmSpecificOpsControlPoint,
            application.commandExtension.getResponseFrom(command)
        )
    } catch (e: UnexpectedDisconnectException) {
        // Logged as a warning and not rethrown, so the caller carries on as if the indication
        // succeeded.
        Log.w(
            "ContinuousGlucoseMonitoringServerApplication",
            "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect",
            e
        )
    }
}
