/*
 * Runs a challenge and response handshake: get a challenge, sign it, then send the signature back.
 * The steps run in order, and any exception ends auth.
 */
package com.meldalio.logbook.common.rpc.commands.authentication

import com.meldalio.logbook.common.rpc.api.communication.Authenticator
import com.meldalio.logbook.common.rpc.api.communication.RpcProtocol
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner

internal class RpcAuthenticator() : Authenticator {

    override suspend fun auth(protocol: RpcProtocol, signer: KeyChallengeSigner) {
        val challenge = protocol.executeCommand(AuthenticationRequest())
        val signedChallenge = signer.signChallenge(challenge)
        // The signer's output goes into the field named challenge.
        protocol.executeCommand(AuthenticationSignedChallenge(signedChallenge))
    }
}
