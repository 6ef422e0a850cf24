/*
 * Decodes the four-argument reply to ReadTargetRangeSettings. Argument 0 holds a status code that
 * decides which range slots are read into TargetRangeSettings. The slot layout matches what
 * ChangeTargetRangeSettingsCommandConverter writes. Slots the status does not use are never
 * decoded, so their content and type go unchecked.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.commands.CommandDataConverter
import com.meldalio.logbook.common.rpc.api.commands.ResponseEventType
import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandArguments
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandResponse
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentEmpty
import com.meldalio.logbook.common.rpc.commands.converter.asTargetRange
import com.meldalio.logbook.common.rpc.commands.converter.asUInt16
import com.meldalio.logbook.common.rpc.commands.converter.expectArguments
import com.meldalio.logbook.common.rpc.commands.converter.expectResponseType
import com.meldalio.logbook.common.rpc.commands.converter.getArgument

class ReadTargetRangeSettingsCommandConverter : CommandDataConverter<TargetRangeSettings> {

    override fun convertCommand(command: RpcCommand<TargetRangeSettings>): RpcCommandArguments {
        return RpcCommandArguments(
            command.commandSubcommandCode,
            listOf(RpcDataArgumentEmpty())
        )
    }

    override fun convertResponse(response: RpcCommandResponse): TargetRangeSettings {
        response
            .expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(4)

        // asUInt16 accepts either a UInt16 or an operational-state argument here.
        val status = response.getArgument(0).asUInt16()

        return when (val statusCode = status.toInt()) {
            // Off yields an empty range list, even though slots 1 to 3 are present.
            TARGET_RANGE_STATUS_OFF -> {
                TargetRangeSettings(
                    statusCode = TARGET_RANGE_STATUS_OFF.toUShort(),
                    ranges = emptyList()
                )
            }
            // Only slot 1 is read. For example, status 1 with slot 1 holding low 70 and high 180
            // gives one TargetRange(70, 180).
            TARGET_RANGE_STATUS_SINGLE -> {
                val targetRange = response.getArgument(1).asTargetRange()
                TargetRangeSettings(
                    statusCode = TARGET_RANGE_STATUS_SINGLE.toUShort(),
                    ranges = listOf(targetRange)
                )
            }
            // Keeps the before-meal range first and the after-meal range second, so indices 0 and
            // 1 of ranges map to those two. Slot 1 is ignored.
            TARGET_RANGE_STATUS_BEFORE_AFTER_MEAL -> {
                val beforeMealTargetRange = response.getArgument(2).asTargetRange()
                val afterMealTargetRange = response.getArgument(3).asTargetRange()
                TargetRangeSettings(
                    statusCode = TARGET_RANGE_STATUS_BEFORE_AFTER_MEAL.toUShort(),
                    ranges = listOf(
                        beforeMealTargetRange,
                        afterMealTargetRange
                    )
                )
            }
            else -> throw RpcCommandException("Unknown target range status code received: $statusCode")
        }
    }

    companion object {
        /**
         * Valid status codes are 0 to 2; any other value, such as 3, throws.
         */
        private const val TARGET_RANGE_STATUS_OFF = 0
        private const val TARGET_RANGE_STATUS_SINGLE = 1
        private const val TARGET_RANGE_STATUS_BEFORE_AFTER_MEAL = 2
    }
}
