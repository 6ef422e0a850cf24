/*
 * Encodes the signed challenge as a single UInt8 array argument. It accepts the reply only when
 * that reply reports no error.
 */
package com.meldalio.logbook.common.rpc.commands.authentication

import com.meldalio.logbook.common.rpc.api.commands.CommandDataConverter
import com.meldalio.logbook.common.rpc.api.commands.RpcCommand
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandArguments
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandResponse
import com.meldalio.logbook.common.rpc.api.commands.RpcDataArgumentUInt8Array
import com.meldalio.logbook.common.rpc.commands.converter.expectErrorNoError

internal class AuthenticationSignedChallengeCommandConverter : CommandDataConverter<Unit> {
    override fun convertCommand(command: RpcCommand<Unit>): RpcCommandArguments {
        // The cast throws ClassCastException for any other RpcCommand<Unit>.
        val signedChallenge = command as AuthenticationSignedChallenge
        return RpcCommandArguments(
            signedChallenge.commandSubcommandCode,
            listOf(
                RpcDataArgumentUInt8Array(signedChallenge.challenge)
            )
        )
    }

    override fun convertResponse(response: RpcCommandResponse) = response.expectErrorNoError()
}
