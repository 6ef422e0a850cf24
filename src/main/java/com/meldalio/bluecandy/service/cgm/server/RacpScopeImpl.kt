/*
 * Implements RacpScope by sending each record access control point value as an indication through
 * the application. A peer that disconnects mid-procedure raises UnexpectedDisconnectException;
 * this is logged as a warning and not rethrown, so the code driving the procedure carries on.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.monitoring.log.Log

internal class RacpScopeImpl(
    private val application: ContinuousGlucoseMonitoringServerApplication,
) : ContinuousGlucoseMonitoringServerApplication.RacpScope {
    override suspend fun indicate(value: RacpValue) {
        try {
            application.indicate(
                control = ContinuousGlucoseMonitoringServerDefinition.recordAccessControlPoint,
                value = value,
            )
        } catch (e: UnexpectedDisconnectException) {
            Log.w(
                "ContinuousGlucoseMonitoringServerApplication",
                "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect",
                e,
            )
        }
    }
}
