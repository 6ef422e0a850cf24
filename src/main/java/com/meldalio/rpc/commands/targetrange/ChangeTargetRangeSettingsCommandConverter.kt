/*
 * Encodes a target range change as a request with four arguments and accepts the reply unless it
 * carries a nonzero error code. The first argument is the status code. It is followed by three
 * TargetRange slots, in this order: single range, before-meal range, after-meal range.
 */
package com.meldalio.rpc.commands.targetrange

import com.meldalio.rpc.api.RpcCommandException
import com.meldalio.rpc.api.commands.CommandDataConverter
import com.meldalio.rpc.api.commands.RpcCommand
import com.meldalio.rpc.api.commands.RpcCommandArguments
import com.meldalio.rpc.api.commands.RpcCommandResponse
import com.meldalio.rpc.api.commands.RpcDataArgument
import com.meldalio.rpc.api.commands.RpcDataArgumentTargetRange
import com.meldalio.rpc.api.commands.RpcDataArgumentUInt16
import com.meldalio.rpc.commands.converter.expectErrorNoError

internal class ChangeTargetRangeSettingsCommandConverter : CommandDataConverter<Unit> {

    override fun convertResponse(response: RpcCommandResponse) {
        // Returns Unit; only an ERROR_RESPONSE with a nonzero code makes this throw.
        response.expectErrorNoError()
    }

    /**
     * Example: a single range with low 70 and high 180 encodes as [code, (70,180),
     * (0xFFFF,0xFFFF), (0xFFFF,0xFFFF)].
     */
    override fun convertCommand(command: RpcCommand<Unit>): RpcCommandArguments {
        // Precondition: the command must be a ChangeTargetRangeSettings; any other
        // RpcCommand<Unit> makes this cast throw ClassCastException.
        val settings = command as ChangeTargetRangeSettings
        val commandSubcommandCode = settings.commandSubcommandCode

        // Ranges not used by the selected status are sent as 0xFFFF.
        val arguments: List<RpcDataArgument> = when (val targetRangeStatus = settings.targetRangeStatus) {
            is TargetRangeStatusOff -> listOf(
                RpcDataArgumentUInt16(targetRangeStatus.code),
                RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu)
            )
            is TargetRangeStatusSingleRange -> listOf(
                RpcDataArgumentUInt16(targetRangeStatus.code),
                RpcDataArgumentTargetRange(targetRangeStatus.targetRange.low, targetRangeStatus.targetRange.high),
                RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu)
            )
            is TargetRangeStatusBeforeAfterMealRange -> listOf(
                RpcDataArgumentUInt16(targetRangeStatus.code),
                RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                RpcDataArgumentTargetRange(targetRangeStatus.beforeMealRange.low, targetRangeStatus.beforeMealRange.high),
                RpcDataArgumentTargetRange(targetRangeStatus.afterMealRange.low, targetRangeStatus.afterMealRange.high)
            )
            else -> throw RpcCommandException("Unknown target range status type: $targetRangeStatus")
        }

        // The list always has four entries whatever the status, so each slot keeps a fixed
        // position.
        return RpcCommandArguments(commandSubcommandCode, arguments)
    }
}
