/*
 * Signs a challenge with the private key from KeyProvider, using the injected Signature, whose
 * algorithm is set by whoever builds it.
 */
package com.meldalio.rpc.key

import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.rpc.api.key.KeyChallengeSigner
import java.security.PrivateKey
import java.security.Signature

class RpcKeyChallengeSigner(
    private val keyProvider: KeyProvider,
    private val signature: Signature
) : KeyChallengeSigner {

    override fun signChallenge(challenge: ByteArray): ByteArray {
        val result = keyProvider.providePrivateKey()?.let { signOrThrow(challenge, it) }

        // A null key becomes an IllegalStateException with the message "Key not provided".
        return checkNotNull(result) { "Key not provided" }
    }

    private fun signOrThrow(challenge: ByteArray, privateKey: PrivateKey): ByteArray {

        val signed = runCatching {
            // initSign resets the shared Signature on each call, discarding any earlier update.
            signature.initSign(privateKey)
            signature.update(challenge)
            signature.sign()
        }

        return signed.getOrNull() ?: throw CryptographicException("Challenge signing failed.", signed.exceptionOrNull())
    }
}
