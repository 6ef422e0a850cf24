/*
 * Contract for generating key pairs from a KeyPairGenConfig, with a milliseconds-to-Date helper.
 */
package com.meldalio.core.crypto

import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Date

interface KeyPairGen {
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun generateKeyPair(config: KeyPairGenConfig)

    /**
     * Member extension, callable only inside implementations.
     */
    fun Long.toDate(): Date {
        return Date(this)
    }
}
