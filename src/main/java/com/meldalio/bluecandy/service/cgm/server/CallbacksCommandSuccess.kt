/*
 * Default command handler for the CGM specific ops control point: a suspending function object
 * that accepts every command and reports success without using the scope.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.ResponseCode

internal object CallbacksCommandSuccess: suspend (ContinuousGlucoseMonitoringServerApplication.CgmScope, Command) -> ResponseCode {
    override suspend fun invoke(scope: ContinuousGlucoseMonitoringServerApplication.CgmScope, command: Command): ResponseCode {
        return ResponseCode.SUCCESS
    }
}
