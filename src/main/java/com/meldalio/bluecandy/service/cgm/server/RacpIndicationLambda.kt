/*
 * Suspending job that answers a record access control point request with an indication built by
 * the application's RACP extension from the request value.
 */
package com.meldalio.bluecandy.service.cgm.server

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class RacpIndicationLambda(
    val missedMeasurementsDone: Deferred<*>,
    val self: ContinuousGlucoseMonitoringServerApplication,
    val racpValue: RacpValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // wait until the missed measurements are done before indicating the RACP response
        missedMeasurementsDone.await()
        try {
            self.indicate(ContinuousGlucoseMonitoringServerDefinition.recordAccessControlPoint, self.racpExtension.getResponseFrom(racpValue))
        } catch (e: UnexpectedDisconnectException) {
            Log.w("ContinuousGlucoseMonitoringServerApplication", "swallowing UnexpectedDisconnectException from a notify/indicate after disconnect", e)
        }
    }
}
