/*
 * Converts a read of the target range operational status between its RPC wire form and a
 * TargetRangeOperationalStatus value. The outgoing request carries only the command's subcommand
 * code and one empty data argument. A reply must pass the event type and argument count checks.
 * Its first argument is then read as an unsigned 16-bit value and matched against the known status
 * codes.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.commands.CommandDataConverter
import com.meldalio.logbook.common.rpc.api.commands.ResponseEventType
import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandArguments
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandResponse
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentEmpty
import com.meldalio.logbook.common.rpc.commands.converter.asUInt16
import com.meldalio.logbook.common.rpc.commands.converter.expectArguments
import com.meldalio.logbook.common.rpc.commands.converter.expectResponseType
import com.meldalio.logbook.common.rpc.commands.converter.getArgument

internal class ReadTargetRangeStatusCommandConverter : CommandDataConverter<TargetRangeOperationalStatus> {

    override fun convertCommand(
        command: RpcCommand<TargetRangeOperationalStatus>
    ): RpcCommandArguments {
        return RpcCommandArguments(
            commandSubcommand = command.commandSubcommandCode,
            arguments = listOf(RpcDataArgumentEmpty())
        )
    }

    override fun convertResponse(
        response: RpcCommandResponse
    ): TargetRangeOperationalStatus {
        // These checks run before any argument is read, so a reply of the wrong event type or
        // argument count fails here instead of inside getArgument(0).
        response
            .expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(1)
        return response
            .getArgument(0)
            .asUInt16()
            .let { value ->
                when (value) {
                    // Values are matched by their code and not by their position. Any value other
                    // than the two known codes throws RpcCommandException rather than falling back
                    // to a default status.
                    TargetRangeOperationalStatus.DISABLED_OR_NOT_SUPPORTED.code -> TargetRangeOperationalStatus.DISABLED_OR_NOT_SUPPORTED
                    TargetRangeOperationalStatus.ENABLED.code -> TargetRangeOperationalStatus.ENABLED
                    else -> throw RpcCommandException("Unknown operational status value: $value")
                }
            }
    }
}
