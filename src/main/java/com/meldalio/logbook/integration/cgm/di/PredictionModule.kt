/*
 * Wires the prediction connector into Dagger: PredictionConnector resolves to
 * DefaultPredictionConnector, PredictionHttpService gets its own Retrofit client, and the nested
 * Bindings module maps LogEntryDataStore to CgmLogEntryDataStore. The client starts from the
 * factory's shared OkHttp client with 60-second timeouts. It then takes the authorized
 * configuration's authenticator, interceptors, redirect and cache settings, and adds a logging
 * interceptor in any build type other than release.
 */
package com.meldalio.logbook.integration.cgm.di

import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.meldalio.common.datastore.LogEntryDataStore
import com.meldalio.logbook.common.cgm.connector.prediction.DefaultPredictionConnector
import com.meldalio.logbook.common.cgm.connector.prediction.PredictionHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmLogEntryDataStore

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module(
    includes = [
        PredictionModule.Bindings::class,
    ]
)
class PredictionModule {

    /**
     * As a singleton, the first DefaultPredictionConnector handed in is the one every later
     * PredictionConnector injection receives.
     */
    @Provides
    @Singleton
    internal fun providesPredictionConnector(
        defaultPredictionConnector: DefaultPredictionConnector
    ): PredictionConnector = defaultPredictionConnector

    @Provides
    @Singleton
    internal fun providesPredictionHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory
    ): PredictionHttpService {
        val sharedOkHttpClient = httpServiceFactory.sharedOkHttpClient()
        // newBuilder keeps the shared client's connection pool and dispatcher, but changes made
        // here stay off the shared client.
        val okHttpClientBuilder = sharedOkHttpClient.newBuilder().apply {
            readTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
        }

        authorizedHttpServiceConfiguration.run {
            // The authenticator is optional. When it is null, the builder keeps whatever
            // authenticator the shared client already had.
            httpServiceAuthenticator?.let { okHttpClientBuilder.authenticator(it) }
            // OkHttp runs application interceptors in the order they were added, so these run
            // after any inherited from the shared client.
            interceptors.forEach { okHttpClientBuilder.addInterceptor(it) }
        }
        // Added after the configuration's interceptors, so it logs requests as those interceptors
        // changed them.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            val loggingInterceptor = httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
        }
        okHttpClientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
        if (authorizedHttpServiceConfiguration.enableCaching) {
            okHttpClientBuilder.cache(httpServiceFactory.httpCache)
        }
        val okHttpClient = okHttpClientBuilder.build()

        val retrofitBuilder = Retrofit.Builder().apply {
            // Retrofit's build throws without a base URL, so the factory's placeholder is always
            // set.
            baseUrl(httpServiceFactory.baseUrlPlaceholder)
            // Retrofit asks converter factories in the order they were added, so the scalars
            // converter handles String and primitive bodies before the JSON converter is tried.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
            addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            client(okHttpClient)
        }

        return retrofitBuilder.build()
            .create(PredictionHttpService::class.java)
    }

    @Module
    interface Bindings {
        @Binds
        fun bindLogEntryDataStore(cgmLogEntryDataStore: CgmLogEntryDataStore): LogEntryDataStore
    }
}
