/*
 * Encodes an AuthenticationRequest as arguments and parses the reply into the challenge. The
 * request carries a single UInt16 security role. The reply must be a command response with one
 * argument, which is read as bytes.
 */
package com.meldalio.logbook.common.rpc.commands.authentication

import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.commands.CommandDataConverter
import com.meldalio.logbook.common.rpc.api.commands.ResponseEventType
import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandArguments
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandResponse
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt16
import com.meldalio.logbook.common.rpc.commands.converter.asByteArray
import com.meldalio.logbook.common.rpc.commands.converter.expectArguments
import com.meldalio.logbook.common.rpc.commands.converter.expectResponseType
import com.meldalio.logbook.common.rpc.commands.converter.getArgument

internal class AuthenticationRequestCommandConverter : CommandDataConverter<ByteArray> {
    override fun convertCommand(command: RpcCommand<ByteArray>): RpcCommandArguments {
        return RpcCommandArguments(
            command.commandSubcommandCode,
            listOf(
                RpcDataArgumentUInt16(SecurityRole.ROCHE.code)
            )
        )
    }

    override fun convertResponse(response: RpcCommandResponse): ByteArray {
        // Fails if the reply is not of type COMMAND_RESPONSE.
        val event = response.expectResponseType(ResponseEventType.COMMAND_RESPONSE)
        // Fails unless the reply has exactly one argument.
        event.expectArguments(1)
        val challenge = response.getArgument(0).asByteArray()
        // An empty challenge throws RpcCommandException instead of being passed on to the signer.
        if (challenge.isEmpty()) throw RpcCommandException("Received empty challenge, did you request the correct security role?")
        return challenge
    }
}
