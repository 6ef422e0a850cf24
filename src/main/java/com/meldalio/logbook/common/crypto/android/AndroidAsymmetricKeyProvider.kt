/*
 * Keeps key pairs in the injected KeyStore and creates them through KeyPairGen only when the alias
 * has no entry yet. getKeyPair rebuilds a KeyPair from the public key of the entry's certificate
 * and from its private key. It expects createKeyPair to have run for that alias first.
 */
package com.meldalio.logbook.common.crypto.android

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.logbook.common.crypto.KeyPairGen
import com.meldalio.logbook.common.crypto.KeyPairGenConfig
import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey

class AndroidAsymmetricKeyProvider(
    private val keyStore: KeyStore,
    private val keyPairGen: KeyPairGen,
) : AsymmetricKeyProvider {

    /**
     * The key is read with no password; the cast throws if the entry is not a private key, and
     * getKeyPair wraps that failure.
     */
    private fun getPrivateKey(alias: String): PrivateKey {
        return keyStore.getKey(alias, null) as PrivateKey
    }

    private fun getPublicKey(alias: String): PublicKey {
        return keyStore.getCertificate(alias).publicKey
    }

    /**
     * An existing entry is kept as is, so a changed config has no effect until removeKeyPair
     * deletes the alias.
     */
    override fun createKeyPair(config: KeyPairGenConfig) {
        val keyPairExists = keyPairExists(config.alias)
        if (!keyPairExists)
            keyPairGen.generateKeyPair(config)
    }

    override fun getKeyPair(alias: String): KeyPair {
        // Checked before the try so that a missing alias gets its own message instead of a wrapped
        // lookup error.
        if (!keyPairExists(alias))
            throw CryptographicException("KeyPair does not exist! Have you called createKeyPair?")

        return try {
            KeyPair(getPublicKey(alias), getPrivateKey(alias))
        } catch (e: Exception) {
            throw CryptographicException(e)
        }
    }

    override fun keyPairExists(alias: String): Boolean {
        return keyStore.containsAlias(alias)
    }

    override fun removeKeyPair(alias: String) {
        keyStore.deleteEntry(alias)
    }
}
