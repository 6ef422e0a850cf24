/*
 * Dagger module that provides crypto helpers. Neither provider is scoped, so each injection point
 * receives a new instance.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.CryptoUtils
import com.meldalio.logbook.common.crypto.KeyPairGenBase
import com.meldalio.logbook.common.crypto.android.AndroidAsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.android.Base64Wrapper
import com.meldalio.logbook.common.crypto.android.KeyPairGenImpl

import dagger.Module
import dagger.Provides

import java.util.Locale

@Module
class CryptoModule {

    @Provides
    fun providesBase64Wrapper() = Base64Wrapper()

    /**
     * The key provider is assembled from a newly created key store and a key pair generator built
     * with Locale.US.
     */
    @Provides
    fun provideAsymmetricKeyProvider(): AsymmetricKeyProvider =
        AndroidAsymmetricKeyProvider(CryptoUtils.createKeyStore(), KeyPairGenImpl(KeyPairGenBase(Locale.US)))
}
