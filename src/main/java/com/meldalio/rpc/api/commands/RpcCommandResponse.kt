/*
 * Holds a response's event type together with its typed arguments.
 */
package com.meldalio.rpc.api.commands

data class RpcCommandResponse(val eventType: ResponseEventType, val arguments: List<RpcDataArgument>)
