/*
 * Runs an RpcCommand while suspended and returns the response type that command declares.
 */
package com.meldalio.rpc.api.communication

import com.meldalio.rpc.api.commands.RpcCommand

interface RpcProtocol {
    suspend fun <TResponse> executeCommand(command: RpcCommand<TResponse>): TResponse
}
