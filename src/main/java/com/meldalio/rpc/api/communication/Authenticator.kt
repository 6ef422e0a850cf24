/*
 * Declares a suspending authentication step that takes an RpcProtocol and a KeyChallengeSigner and
 * may throw file-not-found or keystore errors.
 */
package com.meldalio.rpc.api.communication

import com.meldalio.rpc.api.key.KeyChallengeSigner
import java.io.FileNotFoundException
import java.security.KeyStoreException

interface Authenticator {
    @Throws(FileNotFoundException::class, KeyStoreException::class)
    suspend fun auth(
       protocol: RpcProtocol,
       keyChallengeSigner: KeyChallengeSigner
    )
}
