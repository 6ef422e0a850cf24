/*
 * Decides whether one RC-CP result answers a given request, accepting every failure so that it is
 * not silently skipped.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Request
import com.meldalio.bluecandy.service.rcs.rccp.Response
import kotlin.reflect.KClass

internal class SpecificRcsRequestMatcher(
    private val request: Request<*>,
    private val responseClass: KClass<*>,
) {

    fun matches(responseResult: Result<Any?>): Boolean {
        if (responseResult.isFailure) {
            // Pass the failure through so it surfaces when the response is awaited
            return true
        }
        val response = responseResult.getOrThrow() as Response
        // A procedure response belongs to this request only when its requestOpCode equals the
        // request's opCode.
        val responseIsProcedureResponseForRequest =
            response is Response.ProcedureResponse && response.requestOpCode == request.opCode
        // If a ProcedureResponse is expected, only one for this op code matches. Otherwise that,
        // or any response whose class is exactly responseClass, matches. A procedure response for
        // another op code is skipped either way.
        return if (responseClass == Response.ProcedureResponse::class) {
            responseIsProcedureResponseForRequest
        } else {
            responseIsProcedureResponseForRequest || response::class == responseClass
        }
    }
}
