/*
 * Builds the request for the display-unit read and decodes its reply. The request carries only the
 * command code and one empty argument. The reply must be a COMMAND_RESPONSE with exactly one
 * integer argument, which is mapped to a DisplayUnit.
 */
package com.meldalio.rpc.commands.displayunit

import com.meldalio.rpc.api.RpcCommandException
import com.meldalio.rpc.api.commands.CommandDataConverter
import com.meldalio.rpc.api.commands.ResponseEventType
import com.meldalio.rpc.api.commands.RpcCommand
import com.meldalio.rpc.api.commands.RpcCommandArguments
import com.meldalio.rpc.api.commands.RpcCommandResponse
import com.meldalio.rpc.api.commands.RpcDataArgumentEmpty
import com.meldalio.rpc.commands.converter.asInt
import com.meldalio.rpc.commands.converter.expectArguments
import com.meldalio.rpc.commands.converter.expectResponseType
import com.meldalio.rpc.commands.converter.getArgument

internal class ReadBgDisplayUnitCommandConverter : CommandDataConverter<DisplayUnit> {

    override fun convertCommand(command: RpcCommand<DisplayUnit>): RpcCommandArguments {
        return RpcCommandArguments(command.commandSubcommandCode, listOf(RpcDataArgumentEmpty()))
    }

    override fun convertResponse(response: RpcCommandResponse): DisplayUnit {
        response.expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(1)

        // Only the two listed raw values are accepted; any other value throws instead of falling
        // back to a default unit.
        return when(val value = response.getArgument(0).asInt()) {
            0x852 -> DisplayUnit.MG_PER_DL
            0x1272 -> DisplayUnit.MMOL_PER_L
            else -> throw RpcCommandException("Unknown displayUnit value: $value")
        }
    }
}
