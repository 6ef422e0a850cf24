/*
 * Awaits the collected result, rethrows it if it failed, and logs the response. A procedure
 * response's code is passed to the extension's check before the response is returned.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Response
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.Deferred

internal class SpecificRcsRequestResponse(
    private val futureResponse: Deferred<Result<Any?>>,
    private val extension: ReconnectionConfigurationPlugin.ReconnectionConfigurationExtension,
) {

    suspend operator fun invoke(): Response {
        val response = futureResponse.await().getOrThrow() as Response
        Log.d("RcCP", "RX: $response")
        // Only ProcedureResponse carries a responseCode; other response types are returned without
        // a check.
        if (response is Response.ProcedureResponse) {
            extension.checkResponseCode(response.responseCode)
        }
        return response
    }
}
