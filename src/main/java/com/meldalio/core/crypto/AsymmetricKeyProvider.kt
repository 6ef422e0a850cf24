/*
 * Declares alias-keyed access to stored asymmetric key pairs: fetch, create from a
 * KeyPairGenConfig, remove and check existence, each able to throw KeyStoreException.
 */
package com.meldalio.core.crypto

import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

/**
 * provides access to the stored asymmetric key pairs
 */
interface AsymmetricKeyProvider {
    @Throws(KeyStoreException::class)
    fun getKeyPair(alias: String): KeyPair

    /**
     * Only creation also declares algorithm and provider lookup failures.
     */
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createKeyPair(config: KeyPairGenConfig)

    @Throws(KeyStoreException::class)
    fun removeKeyPair(alias: String)

    @Throws(KeyStoreException::class)
    fun keyPairExists(alias: String): Boolean
}
