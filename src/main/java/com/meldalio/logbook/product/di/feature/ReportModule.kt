/*
 * Builds the Retrofit client for report requests from the authorized configuration and the shared
 * HTTP factory. An OkHttp client is derived from the shared one with 60-second timeouts and with
 * the configuration's authenticator, interceptors, redirect and cache settings. Retrofit then
 * wraps it, using the factory's placeholder base URL and the NoConnectivityCallAdapterFactory call
 * adapter. Unlike the coach client, the JSON converter here comes from the configuration's own
 * serializer setup without changes.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.report.remote.ReportHttpService
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

class ReportModule {

    /**
     * Copies the shared OkHttp client, so these settings leave it untouched. The JSON converter
     * comes straight from the injected configuration, and ScalarsConverterFactory is asked first
     * because Retrofit keeps insertion order.
     */
    fun providesReportHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ReportHttpService = httpServiceFactory.sharedOkHttpClient()
        .newBuilder()
        .apply {
            // These 60-second connect and read timeouts affect only report calls, because the
            // builder is a copy.
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)

            // With no authenticator configured, the copy keeps whatever authenticator the shared
            // client had.
            if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
            }

            // These interceptors are appended in list order, after the ones the shared client
            // already has.
            authorizedHttpServiceConfiguration.interceptors.forEach { interceptor ->
                addInterceptor(interceptor)
            }

            // Non-release builds add the monitoring logger last, so it logs each request as the
            // earlier interceptors left it.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }

            // This value overrides the redirect setting inherited from the shared client.
            followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
            // Caching is opt-in. When it is off, no cache is set on this builder.
            if (authorizedHttpServiceConfiguration.enableCaching) {
                cache(httpServiceFactory.httpCache)
            }
        }
        .build()
        .let { callFactory ->
            Retrofit
                .Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration
                        .createConverterFactory()
                )
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .callFactory(callFactory)
                .build()
                .create(ReportHttpService::class.java)
        }
}
