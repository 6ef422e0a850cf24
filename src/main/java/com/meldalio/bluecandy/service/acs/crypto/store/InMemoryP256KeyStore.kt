package com.meldalio.bluecandy.service.acs.crypto.store

import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.bluecandy.service.acs.crypto.key.P256PrivateKey
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

/**
 * In-memory implementation of [P256KeyStore].
 *
 * This implementation stores keys in memory using a map, so keys are lost
 * together with the instance.
 */
class InMemoryP256KeyStore : P256KeyStore {

    private val store = mutableMapOf<String, P256KeyPair>()

    override fun getOrNull(alias: String): P256KeyPair? {
        return store[alias]
    }

    /**
     * Replaces any key pair already stored under the same alias.
     */
    override fun generate(alias: String): P256KeyPair {
        val keyGen = KeyPairGenerator.getInstance("EC")
        // "secp256r1" is the standard name for the P-256 curve.
        val ecSpec = ECGenParameterSpec("secp256r1") // P-256 curve

        keyGen.initialize(ecSpec)
        val javaKeyPair = keyGen.generateKeyPair()

        val keyPair = P256KeyPair(
            privateKey = P256PrivateKey(javaKeyPair.private),
            publicKey = P256PublicKey(javaKeyPair.public),
        )

        store[alias] = keyPair
        return keyPair
    }

    override fun delete(alias: String) {
        // An unknown alias is ignored and no exception is thrown.
        store.remove(alias)
    }

    override fun listAliases(prefix: String): List<String> {
        // An empty prefix returns every alias, in insertion order because mutableMapOf keeps it.
        return store.keys.filter { it.startsWith(prefix) }
    }

    companion object {
        /**
         * Generates a P-256 key pair in a new store that is not kept.
         *
         * @return Newly generated P-256 key pair
         */
        fun generateKeyPair(): P256KeyPair {
            // The store is discarded afterwards, so the "default" alias is never read back.
            val keyStore = InMemoryP256KeyStore()
            return keyStore.generate("default")
        }
    }
}
