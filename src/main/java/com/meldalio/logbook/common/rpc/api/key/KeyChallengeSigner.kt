/*
 * Turns a challenge byte array into signature bytes. Authenticator.auth takes a signer and
 * declares the same checked exceptions, so signer failures can pass up through auth.
 */
package com.meldalio.logbook.common.rpc.api.key

import java.io.FileNotFoundException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface KeyChallengeSigner {
    @Throws(
        FileNotFoundException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun signChallenge(challenge: ByteArray): ByteArray
}
