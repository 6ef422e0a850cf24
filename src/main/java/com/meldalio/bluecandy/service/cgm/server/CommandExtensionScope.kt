/*
 * Scope handed to command handlers so they can send a command back to the client as an indication
 * on the CGM specific ops control point of the owning application.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.monitoring.log.Log

/**
 * Holds no state besides the application it forwards to, so every indicate call goes through that
 * application's own indicate.
 */
class CommandExtensionScope(
    private val application: ContinuousGlucoseMonitoringServerApplication,
) : ContinuousGlucoseMonitoringServerApplication.CgmScope {
    override suspend fun indicate(command: Command) {
        // an indication after a disconnect fails; such exceptions are logged and ignored
        try {
            application.indicate(ContinuousGlucoseMonitoringServerDefinition.cgmSpecificOpsControlPoint, command)
        } catch (e: UnexpectedDisconnectException) {
            Log.w("ContinuousGlucoseMonitoringServerApplication", "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect", e)
        }
    }
}
