/*
 * Signs a challenge byte array and returns the signature bytes, and may throw file or keystore
 * errors.
 */
package com.meldalio.rpc.api.key

import java.io.FileNotFoundException
import java.security.KeyStoreException

interface KeyChallengeSigner {
    @Throws(FileNotFoundException::class, KeyStoreException::class)
    fun signChallenge(challenge: ByteArray): ByteArray
}
