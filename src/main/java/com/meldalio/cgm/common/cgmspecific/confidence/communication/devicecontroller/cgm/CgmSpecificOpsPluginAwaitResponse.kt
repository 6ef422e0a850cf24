/*
 * Awaits the collector's result, rethrowing a failure, logs it and returns it as a Response,
 * passing a generic response's code to checkResponseCode first.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Deferred

internal suspend fun CgmSpecificOpsPlugin.awaitResponse(
    futureResponse: Deferred<Result<Command>>
): Response {
    val rawResponse = futureResponse.await().getOrThrow()
    Log.d("CgmCP", "RX: $rawResponse")
    // The cast throws ClassCastException if the matched command is not a Response.
    val response = rawResponse as Response
    if (response is Response.GenericResponse) {
        checkResponseCode(response.responseCode)
    }
    return response
}
