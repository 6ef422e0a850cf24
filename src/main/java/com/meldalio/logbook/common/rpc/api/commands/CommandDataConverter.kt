/*
 * Turns a typed command into RpcCommandArguments and an RpcCommandResponse into that command's
 * result type, signalling failure with RpcCommandException.
 */
package com.meldalio.logbook.common.rpc.api.commands

import com.meldalio.logbook.common.rpc.api.RpcCommandException

interface CommandDataConverter<TResponse> {
    @Throws(RpcCommandException::class)
    fun convertCommand(command: RpcCommand<TResponse>): RpcCommandArguments

    @Throws(RpcCommandException::class)
    fun convertResponse(response: RpcCommandResponse): TResponse
}
