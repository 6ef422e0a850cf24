/*
 * Wraps a KeyStore and a KeyPairGen to create, load and delete asymmetric key pairs by alias.
 * createKeyPair calls the generator only when the alias is absent, and it must run before
 * getKeyPair, which throws otherwise. getKeyPair rebuilds the pair from the public key of the
 * alias's certificate and its private key entry.
 */
package com.meldalio.android.crypto.rsa

import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.core.crypto.AsymmetricKeyProvider
import com.meldalio.core.crypto.KeyPairGen
import com.meldalio.core.crypto.KeyPairGenConfig

import java.security.KeyPair
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey

class AndroidAsymmetricKeyProvider(
    private val keyStore: KeyStore,
    private val keyPairGen: KeyPairGen
) : AsymmetricKeyProvider {

    override fun keyPairExists(alias: String): Boolean =
        keyStore.containsAlias(alias)

    override fun createKeyPair(config: KeyPairGenConfig) {
        if (keyPairExists(config.alias).not())
            keyPairGen.generateKeyPair(config)
    }

    override fun getKeyPair(alias: String): KeyPair {
        if (keyPairExists(alias).not())
            throw CryptographicException("KeyPair does not exist! Have you called createKeyPair?")

        return try {
            KeyPair(getPublicKey(alias), getPrivateKey(alias))
        } catch (e: Exception) {
            throw CryptographicException(e)
        }
    }

    override fun removeKeyPair(alias: String) {
        keyStore.deleteEntry(alias)
    }

    private fun getPublicKey(alias: String): PublicKey = keyStore.getCertificate(alias).publicKey
    /**
     * Reads the entry with a null password and casts it. A failed cast is wrapped in
     * CryptographicException by getKeyPair's catch.
     */
    private fun getPrivateKey(alias: String): PrivateKey = keyStore.getKey(alias, null) as PrivateKey
}
