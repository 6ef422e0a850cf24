/*
 * Binds LogEntryDataStore to CgmLogEntryDataStore and PredictionConnector to
 * DefaultPredictionConnector, and provides a user-scoped PredictionHttpService. Both bound types
 * are arguments of providesCgmGroundControl in CgmControlIntegrationModule, so the ground control
 * receives these implementations. The HTTP service is a Retrofit proxy over its own OkHttpClient,
 * configured the same way as the night-low and pattern services: optional authenticator,
 * configured interceptors, a logging interceptor outside release builds, the redirect flag and an
 * optional cache.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore
import com.meldalio.logbook.common.cgm.connector.prediction.DefaultPredictionConnector
import com.meldalio.logbook.common.cgm.connector.prediction.PredictionHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.cgm.generic.integration.storage.CgmLogEntryDataStore

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@ContributesTo(UserScope::class)
internal interface CgmControlPredictionIntegrationModule {
    /**
     * This is the only LogEntryDataStore binding in these modules, and the ground control builder
     * receives it as logEntryDataStore.
     */
    @Binds
    fun bindLogEntryDataStore(cgmLogEntryDataStore: CgmLogEntryDataStore): LogEntryDataStore

    /**
     * Unscoped binding; the same connector type is what providesCgmGroundControl takes as
     * predictionConnector.
     */
    @Binds
    fun bindsPredictionConnector(defaultPredictionConnector: DefaultPredictionConnector): PredictionConnector

    @Suppress("InjectDispatcher")
    companion object {
        /**
         * Scoped: one OkHttpClient and one PredictionHttpService proxy per user scope.
         */
        @Provides
        @UserScope
        fun providesPredictionHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): PredictionHttpService {
            // A new builder gives this service its own connection pool rather than one shared with
            // other HTTP services.
            val clientBuilder = OkHttpClient.Builder()
            // When the configuration has no authenticator, the builder keeps OkHttp's default and
            // 401 responses reach the caller as they are.
            authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let {
                clientBuilder.authenticator(it)
            }
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // The monitoring logger is a network interceptor, so it sees the request as sent on
            // the wire; it is added for all build types except RELEASE.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                clientBuilder.addNetworkInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            // Redirect following is taken from the configuration; the cache is set only when
            // enableCaching is true.
            clientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            if (authorizedHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }
            val okHttpClient = clientBuilder.build()
            // Retrofit requires a base URL at build time, so the factory's placeholder is set
            // before the converter and client.
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                .client(okHttpClient)
                .build()
                .create(PredictionHttpService::class.java)
        }
    }
}
