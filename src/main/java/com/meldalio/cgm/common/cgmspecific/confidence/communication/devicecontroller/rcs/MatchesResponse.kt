/*
 * Decides whether one result from the response stream ends a wait. A failure always ends it.
 * Otherwise a response matches either by answering the command's op code or by being an instance
 * of the expected class.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.rccp.Command
import com.meldalio.bluecandy.service.rcs.rccp.Response
import kotlin.reflect.KClass

internal fun matchesResponse(
    result: Result<Response>,
    command: Command,
    responseClass: KClass<out Response>
): Boolean {
    // A failed result ends the wait, so the error reaches the caller
    if (result.isFailure) {
        return true
    }

    val response = result.getOrThrow()

    val sameOpCode = response is Response.ProcedureResponse && response.requestOpCode == command.opCode

    // When a procedure response is expected, only the op code counts, so a procedure response to
    // another command is skipped. For any other expected class, a matching op code or that exact
    // class is enough.
    return if (responseClass == Response.ProcedureResponse::class) {
        sameOpCode
    } else {
        sameOpCode || response::class == responseClass
    }
}
