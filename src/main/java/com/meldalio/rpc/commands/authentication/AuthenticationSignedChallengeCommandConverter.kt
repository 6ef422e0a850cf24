package com.meldalio.rpc.commands.authentication

import com.meldalio.rpc.api.commands.CommandDataConverter
import com.meldalio.rpc.api.commands.RpcCommand
import com.meldalio.rpc.api.commands.RpcCommandArguments
import com.meldalio.rpc.api.commands.RpcCommandResponse
import com.meldalio.rpc.api.commands.RpcDataArgumentUInt8Array
import com.meldalio.rpc.commands.converter.expectErrorNoError

class AuthenticationSignedChallengeCommandConverter : CommandDataConverter<Unit> {

    /**
     * Success only means the device reported no error. There is no payload to return.
     */
    override fun convertResponse(response: RpcCommandResponse) {
        response
            .expectErrorNoError()

        return
    }

    override fun convertCommand(command: RpcCommand<Unit>): RpcCommandArguments {
        // Any other RpcCommand<Unit> passed here throws ClassCastException.
        val cmd = command as AuthenticationSignedChallenge
        // signed challenge
        val arg0 = RpcDataArgumentUInt8Array(cmd.challenge)
        return RpcCommandArguments(command.commandSubcommandCode, listOf(arg0))
    }
}
