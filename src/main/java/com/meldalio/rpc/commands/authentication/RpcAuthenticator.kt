package com.meldalio.rpc.commands.authentication

import com.meldalio.rpc.api.communication.Authenticator
import com.meldalio.rpc.api.communication.RpcProtocol
import com.meldalio.rpc.api.key.KeyChallengeSigner
import java.io.FileNotFoundException
import java.security.KeyStoreException

class RpcAuthenticator : Authenticator {

    @Throws(FileNotFoundException::class, KeyStoreException::class)
    override suspend fun auth(protocol: RpcProtocol, keyChallengeSigner: KeyChallengeSigner) {
        val command = AuthenticationRequest()
        // An empty challenge throws before anything is signed or sent back.
        val challenge = protocol.executeCommand(command)

        // The signed reply must go over the same protocol that issued the challenge.
        val signedChallenge = keyChallengeSigner.signChallenge(challenge)
        protocol.executeCommand(AuthenticationSignedChallenge(signedChallenge))
    }
}
