/*
 * Declares the MAC factory contract plus two JCE algorithm names usable as its algorithm argument;
 * @Throws exposes the missing-algorithm and bad-key failures to Java callers.
 */
package com.meldalio.crypto.android.pseudorandom.wrappers

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

const val HMAC_MD5 = "HmacMD5"
const val HMAC_SHA1 = "HmacSHA1"

interface MacWrapperFactory {
    /** @throws NoSuchAlgorithmException, InvalidKeyException */
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun getMacWrapper(
        algorithm: String,
        secret: UByteArray
    ): MacWrapper
}
