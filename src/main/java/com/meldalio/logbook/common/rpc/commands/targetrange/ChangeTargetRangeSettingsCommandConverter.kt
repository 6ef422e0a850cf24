/*
 * Encodes ChangeTargetRangeSettings into four positional arguments and treats the reply only as a
 * success signal. Slot 0 is the status code, slot 1 the single range, slot 2 the before-meal range
 * and slot 3 the after-meal range. ReadTargetRangeSettingsCommandConverter reads back these same
 * slots. Slots a status does not use get 0xFFFF for both bounds, so the list always has four
 * entries.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.commands.CommandDataConverter
import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandArguments
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandResponse
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentTargetRange
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt16
import com.meldalio.logbook.common.rpc.commands.converter.expectErrorNoError

class ChangeTargetRangeSettingsCommandConverter : CommandDataConverter<Unit> {

    override fun convertCommand(command: RpcCommand<Unit>): RpcCommandArguments {
        // Smart cast: passing any other RpcCommand<Unit> here throws ClassCastException.
        command as ChangeTargetRangeSettings
        return RpcCommandArguments(
            command.commandSubcommandCode,
            when (val targetRangeStatus = command.targetRangeStatus) {
                is TargetRangeStatusOff -> {
                    // Off sends its status code with all three range slots set to 0xFFFF.
                    listOf(
                        RpcDataArgumentUInt16(targetRangeStatus.code),
                        RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                        RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                        RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                    )
                }
                is TargetRangeStatusSingleRange -> {
                    // The single range goes in slot 1, and both meal slots stay at 0xFFFF.
                    listOf(
                        RpcDataArgumentUInt16(targetRangeStatus.code),
                        RpcDataArgumentTargetRange(
                            targetRangeStatus.targetRange.low,
                            targetRangeStatus.targetRange.high
                        ),
                        RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                        RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                    )
                }
                is TargetRangeStatusBeforeAfterMealRange -> {
                    // The meal ranges go in slots 2 and 3, leaving slot 1 at 0xFFFF.
                    listOf(
                        RpcDataArgumentUInt16(targetRangeStatus.code),
                        RpcDataArgumentTargetRange(0xFFFFu, 0xFFFFu),
                        RpcDataArgumentTargetRange(
                            targetRangeStatus.beforeMealRange.low,
                            targetRangeStatus.beforeMealRange.high
                        ),
                        RpcDataArgumentTargetRange(
                            targetRangeStatus.afterMealRange.low,
                            targetRangeStatus.afterMealRange.high
                        ),
                    )
                }
                else -> throw RpcCommandException("Unknown target range status type: $targetRangeStatus")
            }
        )
    }

    /**
     * A non-error reply passes unchecked; an error reply must carry code 0, or this throws.
     */
    override fun convertResponse(response: RpcCommandResponse) {
        response.expectErrorNoError()
    }
}
