/*
 * Supplies bindings built on the Context: authentication, encrypted secure storage, resource
 * lookup, manual sharing and a private SharedPreferences file. None of these providers is scoped,
 * so Dagger calls each one again for every injection and each consumer gets its own object.
 */
package com.meldalio.android.boluscalculator.di

import android.content.Context
import android.content.SharedPreferences
import com.meldalio.android.boluscalculator.manual.BolusCalculatorManualShare
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.authentication.android.AndroidAuthAbstraction
import com.meldalio.authentication.android.Authenticator
import com.meldalio.authentication.android.DefaultAndroidAuthAbstraction
import com.meldalio.authentication.android.DefaultAuthenticator
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.manual.android.DefaultManualShare
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.securestorage.EncryptedSharedPreferenceSecureStorageRepository
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Module
import dagger.Provides

@Module
class BolusCalculatorMainModule {

    @Provides
    fun providesDefaultAndroidAuthAbstraction(context: Context): AndroidAuthAbstraction =
        DefaultAndroidAuthAbstraction(context)

    /**
     * Takes the AndroidAuthAbstraction from the provider above, so the authenticator wraps a new
     * DefaultAndroidAuthAbstraction over the same Context.
     */
    @Provides
    fun providesDefaultAuthenticator(androidAuthAbstraction: AndroidAuthAbstraction): Authenticator =
        DefaultAuthenticator(androidAuthAbstraction)

    /**
     * Wraps DefaultManualShare in BolusCalculatorManualShare. FileUriProvider must be bound
     * elsewhere in the graph, and CoreAndroidModule can supply the DispatcherProvider.
     */
    @Provides
    fun providesManualShare(
        context: Context,
        fileUriProvider: FileUriProvider,
        resourceProvider: ResourceProvider,
        dispatcherProvider: DispatcherProvider
    ): BolusCalculatorManualShare = BolusCalculatorManualShare(
        DefaultManualShare(
            context,
            fileUriProvider,
            resourceProvider,
            dispatcherProvider
        )
    )

    @Provides
    fun providesSecureStorageRepository(context: Context): SecureStorageRepository =
        EncryptedSharedPreferenceSecureStorageRepository(context)

    @Provides
    fun resourceProvider(context: Context): ResourceProvider = AndroidResourceProvider(context)

    /**
     * Every instance reads and writes the same named preference file, which is private to this
     * app. Renaming the file leaves previously stored values behind.
     */
    @Provides
    fun sharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("BOLUS_CALCULATOR_PREFERENCE_CORE", Context.MODE_PRIVATE)
}
