/*
 * Waits for the deferred response, rethrows a failed result as an exception, logs what arrived and
 * passes the code of any procedure response to checkResponseCode before returning it.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Response
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Deferred

internal suspend fun ReconnectionConfigurationPlugin.ReconnectionConfigurationExtension.awaitResponse(
    futureResponse: Deferred<Result<Response>>,
): Response {
    val response = futureResponse.await().getOrThrow()
    Log.d("RcCP", "RX: $response")
    if (response is Response.ProcedureResponse) {
        val responseCode = response.responseCode
        checkResponseCode(responseCode)
    }

    return response
}
