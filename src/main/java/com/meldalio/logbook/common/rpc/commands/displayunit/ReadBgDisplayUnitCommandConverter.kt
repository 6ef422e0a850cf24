/*
 * Builds the request for ReadBgDisplayUnit and decodes its reply. The request is just the command
 * code with one empty argument. The reply must be a command response with exactly one UInt16-like
 * argument, which is matched against two raw codes to pick a DisplayUnit.
 */
package com.meldalio.logbook.common.rpc.commands.displayunit

import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.commands.CommandDataConverter
import com.meldalio.logbook.common.rpc.api.commands.ResponseEventType
import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandArguments
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandResponse
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentEmpty
import com.meldalio.logbook.common.rpc.commands.converter.asInt
import com.meldalio.logbook.common.rpc.commands.converter.expectArguments
import com.meldalio.logbook.common.rpc.commands.converter.expectResponseType
import com.meldalio.logbook.common.rpc.commands.converter.getArgument

class ReadBgDisplayUnitCommandConverter : CommandDataConverter<DisplayUnit> {

    override fun convertCommand(command: RpcCommand<DisplayUnit>): RpcCommandArguments {
        return RpcCommandArguments(
            command.commandSubcommandCode,
            listOf(RpcDataArgumentEmpty())
        )
    }

    override fun convertResponse(response: RpcCommandResponse): DisplayUnit {
        response
            .expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(1)

        // Compared as an Int, so the raw 16-bit value must exactly equal one of the two constants
        // below.
        val displayUnit = response.getArgument(0).asInt()
        // Any other value, including 0, throws instead of falling back to a default unit.
        return when (displayUnit) {
            CONTOUR_DISPLAY_UNIT_MMOL_L -> DisplayUnit.MMOL_PER_L
            CONTOUR_DISPLAY_UNIT_MG_DL -> DisplayUnit.MG_PER_DL
            else -> throw RpcCommandException("Unknown displayUnit value: $displayUnit")
        }
    }

    companion object {
        /**
         * Raw codes the reply carries for each unit; they are matched as-is, not computed.
         */
        private const val CONTOUR_DISPLAY_UNIT_MMOL_L = 0x1272
        private const val CONTOUR_DISPLAY_UNIT_MG_DL = 0x0852
    }
}
