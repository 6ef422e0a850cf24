/*
 * Builds a MessageDigestWrapper for a named algorithm. It turns the platform's
 * NoSuchAlgorithmException into the project's CryptoException.
 */
package com.meldalio.crypto.android.uuid

import com.meldalio.crypto.CryptoException

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MessageDigestWrapperFactory {
    @Throws(CryptoException::class)
    fun createMessageDigest(algorithm: String): MessageDigestWrapper {
        val javaMd: MessageDigest = try {
            MessageDigest.getInstance(algorithm)
        } catch (e: NoSuchAlgorithmException) {
            // The message names the algorithm, and the original exception is kept as the cause.
            throw CryptoException("$algorithm not supported", e)
        }
        return JavaSecurityMessageDigestWrapper(javaMd)
    }
}
