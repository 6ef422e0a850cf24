/*
 * Turns a KeyPairGenConfig into an Android Keystore RSA generation request. It builds an
 * encrypt/decrypt spec with PKCS#1 padding, the config's validity window, subject, key size and
 * serial number. It then passes that spec, with a generator bound to the AndroidKeyStore provider,
 * to the injected KeyPairGenBase.
 */
package com.meldalio.android.crypto.rsa

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import com.meldalio.core.crypto.KeyPairGen
import com.meldalio.core.crypto.KeyPairGenBase
import com.meldalio.core.crypto.KeyPairGenConfig

import java.security.KeyPairGenerator

class KeyPairGenImpl(private val keyPairGen: KeyPairGenBase) : KeyPairGen {

    override fun generateKeyPair(config: KeyPairGenConfig) {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

        // config.alias names the entry that AndroidAsymmetricKeyProvider later looks up.
        val spec = KeyGenParameterSpec.Builder(config.alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setKeyValidityStart(config.validityStartInMillis.toDate())
                .setKeyValidityEnd(config.validityEndInMillis.toDate())
                .setCertificateSubject(config.subject)
                .setKeySize(config.keySize)
                .setCertificateSerialNumber(config.serialNumber)
                .build()

        keyPairGen.generateKeyPair(generator, spec)
    }
}
