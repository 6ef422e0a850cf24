package com.meldalio.logbook.common.rpc.key

import java.security.PrivateKey

/**
 * Callers must handle null; failed decryption also yields null.
 */
interface KeyProvider {
    /**
     * Provides the user's private key.
     * @return the private key or null if it can't be obtained.
     */
    fun providePrivateKey(): PrivateKey?
}
