/*
 * Signs a challenge with the private key from `KeyProvider`, using the injected `Signature`. It
 * fails with `IllegalStateException` when no key is available, and with `CryptographicException`
 * when signing fails.
 */
package com.meldalio.logbook.common.rpc.key

import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner
import java.security.PrivateKey
import java.security.Signature

internal class RpcKeyChallengeSigner(
    private val keyProvider: KeyProvider,
    private val signature: Signature,
) : KeyChallengeSigner {

    private fun signOrThrow(challenge: ByteArray, privateKey: PrivateKey): ByteArray {
        val result = runCatching {
            // The shared `Signature` is re-initialised with `initSign` on every call, which resets
            // any earlier state before the challenge bytes are fed in.
            signature.apply {
                initSign(privateKey)
                update(challenge)
            }.sign()
        }

        return result.getOrNull()
            ?: throw CryptographicException("Challenge signing failed.", result.exceptionOrNull())
    }

    override fun signChallenge(challenge: ByteArray): ByteArray =
        keyProvider.providePrivateKey()
            ?.let { privateKey -> signOrThrow(challenge, privateKey) }
            ?: error("Key not provided")
}
