/*
 * Default record access control point handler: a suspending function object that answers every
 * RACP value with a success code and ignores the scope.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.converter.racp.RacpResponseCode
import com.meldalio.bluecandy.converter.racp.RacpValue

internal object CallbacksRacpSuccess: suspend (ContinuousGlucoseMonitoringServerApplication.RacpScope, RacpValue) -> RacpResponseCode {
    override suspend fun invoke(scope: ContinuousGlucoseMonitoringServerApplication.RacpScope, value: RacpValue): RacpResponseCode {
        return RacpResponseCode.Success
    }
}
