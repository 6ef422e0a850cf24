/*
 * Supplies the external-id feature's storage and HTTP service as singletons. It also binds
 * ExternalIdsRepositoryImpl both as ExternalIdsRepository and as one entry in the injected set of
 * AppService. The storage is looked up in SecureStorageRepository under a fixed UUID and wrapped
 * in SecureExternalIdsStorage. The HTTP service comes from a builder derived from the factory's
 * shared OkHttp client, with timeouts and the authorized configuration applied. That client is
 * then handed to a Retrofit instance that creates ExternalIdsHttpService.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepositoryImpl
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage
import com.meldalio.logbook.common.externalids.storage.SecureExternalIdsStorage
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.securestorage.SecureStorageRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(includes = [ExternalIdsModule.Bindings::class])
class ExternalIdsModule {

    @Provides
    @Singleton
    fun provideSecureExternalIdsStorage(storageRepository: SecureStorageRepository): ExternalIdsStorage {
        // The key is a constant, so every run asks for the same storage entry.
        val uuid = UUID.fromString("f91e4ba6-de75-11eb-ba80-0242ac130004")
        val backingSecureStorage = storageRepository.getOrCreate(uuid)
        return SecureExternalIdsStorage(backingSecureStorage)
    }

    @Provides
    @Singleton
    @JvmName("providesExternalIdsHttpService\$logbook_android_product_logbook")
    internal fun providesExternalIdsHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ExternalIdsHttpService {
        val builder = httpServiceFactory.sharedOkHttpClient().newBuilder()
        // Both timeouts are raised to 60 seconds on the new client only; the shared client keeps
        // its own values.
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration
        // When the configuration has no authenticator, none is set here and the one inherited from
        // the shared client stays.
        configuration.httpServiceAuthenticator?.let { builder.authenticator(it) }
        for (interceptor in configuration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        // Request logging is only attached outside of release builds
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            // Added after the configuration's interceptors, so OkHttp runs it last and it sees the
            // request as they left it.
            builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }
        builder.followRedirects(configuration.followHttpRedirects)
        if (configuration.enableCaching) {
            builder.cache(httpServiceFactory.httpCache)
        }
        val client = builder.build()
        return Retrofit.Builder()
            .baseUrl(httpServiceFactory.baseUrlPlaceholder)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
            .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            .client(client)
            .build()
            .create(ExternalIdsHttpService::class.java)
    }

    @Module
    interface Bindings {

        @Binds
        fun bindsExternalIdsRepositoryImpl(impl: ExternalIdsRepositoryImpl): ExternalIdsRepository

        /**
         * Contributes the same implementation type to the multibound Set<AppService>.
         */
        @Binds
        @IntoSet
        fun bindsExternalIdsRepositoryAppService(impl: ExternalIdsRepositoryImpl): AppService
    }
}
