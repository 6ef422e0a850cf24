/*
 * Supplies the crypto helpers: a new Base64Wrapper, and an AndroidAsymmetricKeyProvider assembled
 * from a freshly created key store and a key-pair generator.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.CryptoUtils
import com.meldalio.logbook.common.crypto.KeyPairGenBase
import com.meldalio.logbook.common.crypto.android.AndroidAsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.android.Base64Wrapper
import com.meldalio.logbook.common.crypto.android.KeyPairGenImpl
import java.util.Locale

internal class CryptoModule {

    fun providesBase64Wrapper(): Base64Wrapper = Base64Wrapper()

    fun provideAsymmetricKeyProvider(): AsymmetricKeyProvider {
        // The generator base is given Locale.US, so any locale-sensitive text it produces does not
        // follow the device locale.
        val keyPairGen = KeyPairGenBase(Locale.US).let {
            KeyPairGenImpl(it)
        }

        val keyStore = CryptoUtils.createKeyStore()
        return AndroidAsymmetricKeyProvider(
            keyStore = keyStore,
            keyPairGen = keyPairGen,
        )
    }
}
