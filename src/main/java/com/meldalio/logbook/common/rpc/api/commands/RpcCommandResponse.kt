/*
 * Decoded reply: whether it is a command or error response, plus its arguments.
 */
package com.meldalio.logbook.common.rpc.api.commands

data class RpcCommandResponse(
    val eventType: ResponseEventType,
    val arguments: List<RpcDataArgument>,
)
