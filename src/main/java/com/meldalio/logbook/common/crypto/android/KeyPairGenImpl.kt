/*
 * Builds an RSA KeyPairGenerator on the AndroidKeyStore provider and a KeyGenParameterSpec filled
 * from KeyPairGenConfig, then passes both to KeyPairGenBase.
 */
package com.meldalio.logbook.common.crypto.android

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.meldalio.logbook.common.crypto.KeyPairGen
import com.meldalio.logbook.common.crypto.KeyPairGenBase
import com.meldalio.logbook.common.crypto.KeyPairGenConfig
import java.security.KeyPairGenerator

class KeyPairGenImpl(private val keyPairGen: KeyPairGenBase) : KeyPairGen {
    override fun generateKeyPair(config: KeyPairGenConfig) {
        // Inside apply, this is the generator, which is handed on at the end; getInstance throws
        // if the provider or algorithm is unavailable.
        KeyPairGenerator.getInstance("RSA", "AndroidKeyStore").apply {
            // config.alias becomes the keystore alias under which AndroidAsymmetricKeyProvider
            // later looks the pair up; the key is allowed to encrypt and decrypt.
            val builder = KeyGenParameterSpec.Builder(
                config.alias,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            ).apply {
                // Only PKCS#1 encryption padding is authorized for this key.
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                // Validity bounds come from millisecond timestamps in config.
                setKeyValidityStart(config.validityStartInMillis.toDate())
                setKeyValidityEnd(config.validityEndInMillis.toDate())
                setCertificateSubject(config.subject)
                setKeySize(config.keySize)
                setCertificateSerialNumber(config.serialNumber)
            }.build()

            keyPairGen.generateKeyPair(this, builder)
        }
    }
}
