/*
 * Base for one queued device task, keyed by an operation code and a device identifier. A subclass
 * runs its commands in runOperation and hands the result back through a one-slot channel that is
 * exposed as a flow.
 */
package com.meldalio.logbook.common.rpc.api.deviceoperation

import com.meldalio.bluecandy.rpc.protocol.RpcBluetoothException
import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.communication.RpcProtocol
import com.meldalio.rpc.commands.targetrange.TargetRangeNotAvailableException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow

abstract class DeviceOperation<T>(
    val code: DeviceOperationCode,
    val deviceIdentifier: String
) {
    /**
     * Capacity one lets one result be sent before anyone collects it. A second send suspends until
     * the first result is taken.
     */
    val responseChannel: Channel<T> = Channel(1)
    /**
     * consumeAsFlow allows only one collection of this flow. A second collector gets an
     * IllegalStateException.
     */
    val response: Flow<T> = responseChannel.consumeAsFlow()

    /**
     * Besides transport and command errors, an operation may report that a target range is not
     * available.
     */
    @Throws(
        RpcBluetoothException::class,
        RpcCommandException::class,
        TargetRangeNotAvailableException::class
    )
    abstract suspend fun runOperation(protocol: RpcProtocol)
}
