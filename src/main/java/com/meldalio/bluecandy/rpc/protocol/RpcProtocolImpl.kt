/*
 * Runs one RPC command end to end. The converter looked up by the command's class turns the
 * command into generic arguments, and RpcCommandDataConverter encodes them into a frame. The
 * fragmentation protocol exchanges that frame with the device. The reply is decoded and passed
 * back to the same converter to build the typed response. Request and response arguments are
 * logged with byte arrays and target ranges masked.
 */
package com.meldalio.bluecandy.rpc.protocol

import com.meldalio.bluecandy.rpc.fragmentation.RpcFragmentationProtocol
import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgument
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentTargetRange
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt8Array
import com.meldalio.logbook.common.rpc.api.communication.RpcProtocol
import com.meldalio.monitoring.log.Log

internal class RpcProtocolImpl(
    private val fragmentationProtocol: RpcFragmentationProtocol,
    private val commandDataConverter: RpcCommandDataConverter,
    private val commandConverterFactory: RpcCommandConverterFactory,
) : RpcProtocol {

    /**
     * Builds a copy used only for logging. Byte arrays become empty and target ranges become 0..0,
     * while other arguments are kept unchanged, so logged text does not include payload bytes or
     * range values.
     */
    private fun getBlackedOutArgumentsCopy(
        arguments: List<RpcDataArgument>
    ): List<RpcDataArgument> =
        ArrayList<RpcDataArgument>().also {
            it.addAll(
                arguments.map {
                    when (it) {
                        is RpcDataArgumentUInt8Array -> RpcDataArgumentUInt8Array(ByteArray(0))
                        is RpcDataArgumentTargetRange -> RpcDataArgumentTargetRange(0u, 0u)
                        else -> it
                    }
                },
            )
        }

    override suspend fun <TResponse> executeCommand(command: RpcCommand<TResponse>): TResponse {
        val converter = commandConverterFactory
            .get(command::class)
        val arguments = converter.convertCommand(command)

        val data = commandDataConverter.commandToData(arguments)

        Log.i(
            "RPC command: ${command.javaClass.simpleName} with arguments ${
                getBlackedOutArgumentsCopy(
                    arguments.arguments
                )
            }"
        )

        // Decoding throws RpcBluetoothException on a malformed frame or a CRC mismatch, so nothing
        // after this point runs for a bad response.
        val response = fragmentationProtocol.executeCommand(data)
            .let { commandDataConverter.dataToResponse(it.data.bytes) }

        Log.i(
            "RPC response: ${command.javaClass.simpleName}: eventType=${response.eventType}, arguments=${
                getBlackedOutArgumentsCopy(
                    response.arguments
                )
            }"
        )

        return converter.convertResponse(response)
    }
}
