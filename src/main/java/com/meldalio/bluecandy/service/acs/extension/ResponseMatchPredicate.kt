/*
 * Decides whether a command result answers the given request: either a generic response that names
 * this request's opcode or Abort's, or a command of exactly the expected class.
 */
package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import kotlin.reflect.KClass

private class ResponseMatchPredicate(
    private val request: Request,
    private val responseClass: KClass<out Command>,
) {
    suspend operator fun invoke(result: Result<Command>): Boolean {
        // We don't want to ignore errors here
        val command = result.getOrNull() ?: return true

        val matchesRequest = command is Response.GenericResponse &&
            command.requestOpCode in setOf(Request.Abort.opCode, request.opCode)

        // Excluding GenericResponse here means a generic response can match only through its
        // opcode, so one for another request is rejected.
        val matchesClass = responseClass != Response.GenericResponse::class &&
            command::class.java.kotlin == responseClass

        return matchesRequest || matchesClass
    }
}
