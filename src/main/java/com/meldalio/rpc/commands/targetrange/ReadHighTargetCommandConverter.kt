/*
 * Builds the high-target read request as the command code plus one empty argument. It then decodes
 * the reply, which must be a COMMAND_RESPONSE with exactly one integer argument.
 */
package com.meldalio.rpc.commands.targetrange

import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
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

internal class ReadHighTargetCommandConverter : CommandDataConverter<BloodGlucose> {

    override fun convertCommand(command: RpcCommand<BloodGlucose>): RpcCommandArguments {
        return RpcCommandArguments(command.commandSubcommandCode, listOf(RpcDataArgumentEmpty()))
    }

    override fun convertResponse(response: RpcCommandResponse): BloodGlucose {
        response.expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(1)

        // The raw integer is passed unchanged with MG_DL as its unit, independent of
        // ReadBgDisplayUnit; for example, 180 gives BloodGlucose.from(180, MG_DL).
        return BloodGlucose.from(response.getArgument(0).asInt(), BloodGlucoseConcentration.MG_DL)
    }
}
