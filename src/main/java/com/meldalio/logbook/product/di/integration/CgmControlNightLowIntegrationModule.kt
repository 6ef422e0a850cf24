/*
 * Adds night-low support to the per-user graph by binding NightLowConnector to
 * DefaultNightLowConnector and by building a SmartlifeHttpService. The service is a Retrofit proxy
 * backed by its own OkHttpClient, which takes its authenticator, interceptors, redirect policy,
 * JSON converter and optional cache from the authorized user configuration and the shared
 * HttpServiceFactory. Both bindings are user-scoped, so each user scope gets one connector and one
 * HTTP service.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.buildconfig.BuildType
import com.meldalio.cgm.common.connector.nightlow.api.NightLowConnector
import com.meldalio.logbook.common.cgm.connector.nightlow.DefaultNightLowConnector
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService
import com.meldalio.logbook.common.user.userscope.di.UserScope

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@ContributesTo(UserScope::class)
internal interface CgmControlNightLowIntegrationModule {
    /**
     * The scope on this binding makes the connector a single instance per user scope.
     */
    @Binds
    @UserScope
    fun bindsNightLowConnector(defaultNightLowConnector: DefaultNightLowConnector): NightLowConnector

    @Suppress("InjectDispatcher")
    companion object {
        /**
         * The JvmName pins the JVM name of this internal provider to the given string, so
         * generated callers do not depend on how an internal name would otherwise be formed.
         */
        @Provides
        @UserScope
        @JvmName("providesSmartlifeHttpService\$logbook_android_product_logbook_release")
        internal fun providesSmartlifeHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): SmartlifeHttpService {
            // A fresh builder means this client gets its own connection pool and dispatcher, built
            // once per user scope because the provider is scoped.
            val clientBuilder = OkHttpClient.Builder()
            // An authenticator is installed only when the configuration supplies one; otherwise
            // OkHttp keeps its default of not answering auth challenges.
            authorizedHttpServiceConfiguration.httpServiceAuthenticator?.let {
                clientBuilder.authenticator(it)
            }
            // Application interceptors are added in list order, which is the order OkHttp runs
            // them on each request.
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                clientBuilder.addInterceptor(interceptor)
            }
            // The monitoring logger is attached as a network interceptor on every build type
            // except RELEASE.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                clientBuilder.addNetworkInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            clientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            if (authorizedHttpServiceConfiguration.enableCaching) {
                clientBuilder.cache(httpServiceFactory.httpCache)
            }
            val okHttpClient = clientBuilder.build()
            // Retrofit refuses to build without a base URL, so the factory's placeholder fills
            // that slot and the JSON converter comes from the configuration.
            return Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                .client(okHttpClient)
                .build()
                .create(SmartlifeHttpService::class.java)
        }
    }
}
