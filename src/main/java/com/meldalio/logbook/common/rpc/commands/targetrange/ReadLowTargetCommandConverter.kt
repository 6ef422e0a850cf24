/*
 * Sends ReadLowTarget as its command code plus one empty argument. It decodes the reply, which
 * must be a command response with exactly one argument, as a glucose value in mg/dL.
 */
package com.meldalio.logbook.common.rpc.commands.targetrange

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
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

class ReadLowTargetCommandConverter : CommandDataConverter<GlucoseConcentration> {

    override fun convertCommand(command: RpcCommand<GlucoseConcentration>): RpcCommandArguments {
        return RpcCommandArguments(
            command.commandSubcommandCode,
            listOf(RpcDataArgumentEmpty())
        )
    }

    /**
     * A wrong event type or argument count throws before any value is read.
     */
    override fun convertResponse(response: RpcCommandResponse): GlucoseConcentration {
        response
            .expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(1)

        // The raw integer is taken as mg/dL with no scaling: an argument of 70 yields 70 mg/dL. A
        // non-UInt16 argument throws from asInt.
        val valueMgDl = response.getArgument(0).asInt()
        return GlucoseConcentration.from(valueMgDl, GlucoseConcentrationUnit.MG_DL)
    }
}
