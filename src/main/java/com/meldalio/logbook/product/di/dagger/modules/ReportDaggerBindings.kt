/*
 * Provides the singleton ReportHttpService. A client is derived from the shared OkHttp client with
 * 60-second timeouts and the authorized configuration's authenticator, interceptors, redirect and
 * cache settings, plus logging outside release builds. Retrofit then wraps it with scalar and JSON
 * converters and the no-connectivity call adapter.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.report.remote.ReportHttpService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create

@Module
class ReportDaggerBindings {

    @Singleton
    @Provides
    fun providesReportHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory
    ): ReportHttpService {
        // Copying the shared client keeps its connection pool and dispatcher, while these timeout
        // changes stay local to the report client.
        val okHttpClientBuilder =
            httpServiceFactory.sharedOkHttpClient().newBuilder().apply {
                readTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)
            }
        val configuration = authorizedHttpServiceConfiguration as HttpServiceConfiguration
        val okHttpClient = okHttpClientBuilder.apply {
            // Only a non-null authenticator replaces the one copied from the shared client.
            configuration.httpServiceAuthenticator?.let { authenticator(it) }
            // Appended in configuration order, after any interceptors already copied from the
            // shared client.
            configuration.interceptors.forEach { addInterceptor(it) }

            // HTTP logging interceptor should be the last, as e.g. HTTP header changes
            // from the interceptor won't be taken into account in the HTTP header logging.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                addInterceptor(
                    httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                )
            }

            followRedirects(configuration.followHttpRedirects)

            if (configuration.enableCaching) {
                // Left unset when caching is disabled, so any cache copied from the shared client
                // remains.
                cache(httpServiceFactory.httpCache)
            }
        }.build()

        return Retrofit.Builder().apply {
            // Retrofit rejects a missing base URL, so the placeholder is set on every build.
            baseUrl(httpServiceFactory.baseUrlPlaceholder)

            // Ordering of the converters matters ...
            addConverterFactory(ScalarsConverterFactory.create())
            // Converter factories are tried in order; scalar types such as String are taken by the
            // factory above, so only the remaining types are parsed as JSON here.
            addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())

            addCallAdapterFactory(NoConnectivityCallAdapterFactory())

            client(okHttpClient)
        }.build().create()
    }
}
