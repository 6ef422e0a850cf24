/*
 * Manages P-256 EC key pairs held in the Android Keystore under aliases. generate creates a pair
 * whose private key stays in the Keystore, for key agreement and SHA-256 signing. getOrNull
 * rebuilds a pair from an existing entry, and listAliases and delete work on the entry names.
 */
package com.meldalio.bluecandy.service.acs.crypto.android.store

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.meldalio.bluecandy.service.acs.crypto.key.P256KeyPair
import com.meldalio.bluecandy.service.acs.crypto.key.P256PrivateKey
import com.meldalio.bluecandy.service.acs.crypto.key.P256PublicKey
import com.meldalio.bluecandy.service.acs.crypto.store.P256KeyStore
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec

internal class AndroidKeyStoreP256KeyStore() : P256KeyStore {

    /** Loaded on first use only. */
    private val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEY_STORE).also { it.load(null) } }

    override fun generate(alias: String): P256KeyPair {
        val builder: KeyGenParameterSpec.Builder =
            KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_AGREE_KEY or KeyProperties.PURPOSE_SIGN,
            ).setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
        val spec = builder.build()
        // Generation goes straight through the AndroidKeyStore provider, so it does not load the
        // lazy keyStore field.
        val keyGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        keyGenerator.initialize(spec)
        val keyPair = keyGenerator.generateKeyPair()
        val privateKey = P256PrivateKey(keyPair.private)
        val publicKey = P256PublicKey(keyPair.public)
        return P256KeyPair(privateKey, publicKey)
    }

    override fun getOrNull(alias: String): P256KeyPair? {
        // A missing alias, or an entry that is not a private-key entry, yields null.
        val ksEntry = keyStore.getEntry(alias, null)
        if (ksEntry !is KeyStore.PrivateKeyEntry) {
            return null
        }
        val privateKey = P256PrivateKey(ksEntry.privateKey)
        // The public key comes from the certificate that the Keystore stores with the generated
        // pair.
        val publicKey = P256PublicKey(ksEntry.certificate.publicKey)
        return P256KeyPair(privateKey, publicKey)
    }

    /**
     * Matching is case-sensitive. An empty prefix returns every alias, including non-EC entries in
     * the same Keystore.
     */
    override fun listAliases(prefix: String): List<String> = keyStore.aliases().toList().filter { it.startsWith(prefix) }

    override fun delete(alias: String) {
        // Deleting an unknown alias does nothing.
        if (keyStore.containsAlias(alias)) {
            keyStore.deleteEntry(alias)
        }
    }

    private companion object {
        internal const val ANDROID_KEY_STORE: String = "AndroidKeyStore"
    }
}
