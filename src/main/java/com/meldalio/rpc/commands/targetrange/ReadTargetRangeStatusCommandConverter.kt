/*
 * Turns a target range status read into command arguments and decodes the device reply into a
 * TargetRangeOperationalStatus. convertCommand sends the command's subcommand code with a single
 * empty data argument, since the read carries no payload. convertResponse chains its checks in
 * order: the response type must be a command response, expectArguments(1) is applied, and argument
 * 0 is read as an unsigned 16-bit value before it is mapped.
 */
package com.meldalio.rpc.commands.targetrange

import com.meldalio.rpc.api.RpcCommandException
import com.meldalio.rpc.api.commands.CommandDataConverter
import com.meldalio.rpc.api.commands.ResponseEventType
import com.meldalio.rpc.api.commands.RpcCommand
import com.meldalio.rpc.api.commands.RpcCommandArguments
import com.meldalio.rpc.api.commands.RpcCommandResponse
import com.meldalio.rpc.api.commands.RpcDataArgumentEmpty
import com.meldalio.rpc.commands.converter.asUInt16
import com.meldalio.rpc.commands.converter.expectArguments
import com.meldalio.rpc.commands.converter.expectResponseType
import com.meldalio.rpc.commands.converter.getArgument

internal class ReadTargetRangeStatusCommandConverter : CommandDataConverter<TargetRangeOperationalStatus> {

    override fun convertCommand(command: RpcCommand<TargetRangeOperationalStatus>): RpcCommandArguments {
        return RpcCommandArguments(
            command.commandSubcommandCode,
            listOf(RpcDataArgumentEmpty()),
        )
    }

    override fun convertResponse(response: RpcCommandResponse): TargetRangeOperationalStatus =
        response
            .expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(1)
            .getArgument(0)
            .asUInt16()
            .run {
                // Matches against each enum constant's code: 0 gives DISABLED_OR_NOT_SUPPORTED, 1
                // gives ENABLED, and any other value, such as 2, throws RpcCommandException naming
                // that value.
                when (this) {
                    TargetRangeOperationalStatus.DISABLED_OR_NOT_SUPPORTED.code ->
                        TargetRangeOperationalStatus.DISABLED_OR_NOT_SUPPORTED
                    TargetRangeOperationalStatus.ENABLED.code ->
                        TargetRangeOperationalStatus.ENABLED
                    else -> throw RpcCommandException("Unknown operational status value: $this")
                }
            }

}
