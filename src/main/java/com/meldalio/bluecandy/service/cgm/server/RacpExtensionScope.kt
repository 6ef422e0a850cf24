/*
 * Implements RacpScope by sending record access control point values as indications through the
 * server application.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.monitoring.log.Log

internal class RacpExtensionScope (
    private val application: ContinuousGlucoseMonitoringServerApplication
) : ContinuousGlucoseMonitoringServerApplication.RacpScope {
    override suspend fun indicate(
        value: RacpValue
    ) {
        // An UnexpectedDisconnectException is logged and swallowed, so it never reaches the
        // caller; other exceptions still propagate.
        try {
            application.indicate(ContinuousGlucoseMonitoringServerDefinition.recordAccessControlPoint, value)
        } catch (e: UnexpectedDisconnectException) {
            Log.w(
                "ContinuousGlucoseMonitoringServerApplication",
                "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect",
                e
            )
        }
    }
}
