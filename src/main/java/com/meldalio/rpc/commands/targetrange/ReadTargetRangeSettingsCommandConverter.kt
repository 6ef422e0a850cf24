/*
 * Requests the stored target range configuration and turns the reply, which has four arguments,
 * into TargetRangeSettings. The first argument gives the status code. That code decides which of
 * the three TargetRange slots are read; the other slots are ignored and their types are not
 * checked.
 */
package com.meldalio.rpc.commands.targetrange

import com.meldalio.rpc.api.RpcCommandException
import com.meldalio.rpc.api.commands.CommandDataConverter
import com.meldalio.rpc.api.commands.ResponseEventType
import com.meldalio.rpc.api.commands.RpcCommand
import com.meldalio.rpc.api.commands.RpcCommandArguments
import com.meldalio.rpc.api.commands.RpcCommandResponse
import com.meldalio.rpc.api.commands.RpcDataArgumentEmpty
import com.meldalio.rpc.commands.converter.asTargetRange
import com.meldalio.rpc.commands.converter.asUInt16
import com.meldalio.rpc.commands.converter.expectArguments
import com.meldalio.rpc.commands.converter.expectResponseType
import com.meldalio.rpc.commands.converter.getArgument

internal class ReadTargetRangeSettingsCommandConverter : CommandDataConverter<TargetRangeSettings> {

    override fun convertCommand(command: RpcCommand<TargetRangeSettings>): RpcCommandArguments {
        return RpcCommandArguments(command.commandSubcommandCode, listOf(RpcDataArgumentEmpty()))
    }

    override fun convertResponse(response: RpcCommandResponse): TargetRangeSettings {
        response.expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(4)

        return when (val code = response.getArgument(0).asUInt16()) {
            // Status 0 reads no slot and yields an empty range list.
            0.toUShort() -> TargetRangeSettings(statusCode = 0u, ranges = listOf())
            1.toUShort() -> {
                // Status 1 reads only slot 1, the single range.
                val targetRange = response.getArgument(1).asTargetRange()
                TargetRangeSettings(statusCode = 1u, ranges = listOf(targetRange))
            }

            2.toUShort() -> {
                // Status 2 skips slot 1 and lists the before-meal range and then the after-meal
                // range, so ranges[0] comes from slot 2 and ranges[1] from slot 3.
                val beforeMealTargetRange = response.getArgument(2).asTargetRange()
                val afterMealTargetRange = response.getArgument(3).asTargetRange()
                TargetRangeSettings(
                    statusCode = 2u,
                    ranges = listOf(beforeMealTargetRange, afterMealTargetRange)
                )
            }

            else -> throw RpcCommandException("Unknown target range status code received: $code")
        }
    }
}
