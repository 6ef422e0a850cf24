package com.meldalio.logbook.common.rpc.api.communication

import com.meldalio.bluecandy.rpc.protocol.RpcBluetoothException
import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.commands.RpcCommand

/**
 * Sends one typed command to a device and suspends until its decoded answer arrives.
 */
interface RpcProtocol {
    /**
     * The command's type parameter sets the return type. Bluetooth and command-level failures come
     * back as exceptions instead of as a value.
     */
    @Throws(RpcBluetoothException::class, RpcCommandException::class)
    suspend fun <TResponse> executeCommand(command: RpcCommand<TResponse>): TResponse
}
