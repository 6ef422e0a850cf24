/*
 * Decides whether a command from the control point answers a request, for the collector in
 * requestResponse; outside the generic case, the class must equal expectedResponse exactly, so
 * subclasses do not match.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.cgm

import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Command
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Request
import com.meldalio.bluecandy.service.cgm.opscontrolpoint.Response
import kotlin.reflect.KClass

internal fun matchesResponse(
    response: Command,
    request: Request<*>,
    expectedResponse: KClass<*>
): Boolean = when {
    // A generic response whose requestOpCode equals the request's opCode matches whatever class is
    // expected.
    response is Response.GenericResponse &&
            response.requestOpCode == request.opCode ->

        if (expectedResponse == Response.GenericResponse::class) {
            true
        } else {
            true
        }

    // A generic response only matches when it answers this request.
    else -> expectedResponse != Response.GenericResponse::class &&
            response::class == expectedResponse
}
