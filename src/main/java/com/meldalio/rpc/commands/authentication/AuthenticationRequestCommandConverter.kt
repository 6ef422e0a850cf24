package com.meldalio.rpc.commands.authentication

import com.meldalio.rpc.api.RpcCommandException
import com.meldalio.rpc.api.commands.CommandDataConverter
import com.meldalio.rpc.api.commands.ResponseEventType
import com.meldalio.rpc.api.commands.RpcCommand
import com.meldalio.rpc.api.commands.RpcCommandArguments
import com.meldalio.rpc.api.commands.RpcCommandResponse
import com.meldalio.rpc.api.commands.RpcDataArgumentUInt16
import com.meldalio.rpc.commands.converter.asByteArray
import com.meldalio.rpc.commands.converter.expectArguments
import com.meldalio.rpc.commands.converter.expectResponseType
import com.meldalio.rpc.commands.converter.getArgument

class AuthenticationRequestCommandConverter : CommandDataConverter<ByteArray> {

    /**
     * The role is fixed here. The command object carries no role of its own.
     */
    override fun convertCommand(command: RpcCommand<ByteArray>): RpcCommandArguments {
        // security role to authenticate with
        val arg0 = RpcDataArgumentUInt16(SecurityRole.ROCHE.code.toUShort())
        return RpcCommandArguments(command.commandSubcommandCode, listOf(arg0))
    }

    override fun convertResponse(response: RpcCommandResponse): ByteArray {
        // The type check runs first, so a wrong event type fails before the argument count or
        // index is used.
        response
            .expectResponseType(ResponseEventType.COMMAND_RESPONSE)
            .expectArguments(1)

        // Argument 0 is the raw challenge, returned unchanged for the caller to sign.
        val eventData = response.getArgument(0).asByteArray()

        // Empty array indicates an error
        if (eventData.isEmpty()) {
            throw RpcCommandException("Received empty challenge, did you request the correct security role?")
        }

        return eventData.asByteArray()
    }
}
