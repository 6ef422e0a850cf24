/*
 * Builds the server probe's Retrofit service by hand instead of through the factory's own create
 * call. It still reads the certificate pinner, build type, cache, base URL and object mapper from
 * HttpServiceFactory. A configuration object is built first, and its fields then drive each OkHttp
 * builder choice: pinning, authenticator, interceptors, redirects and caching. The OkHttp client
 * is built before the Retrofit instance, which then gets converters and an RxJava call adapter.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptor
import com.meldalio.logbook.common.serverprobe.ServerProbeHttpService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class ServerProbeModule {

    @Provides
    @Singleton
    fun providesServerProbeHttpService(
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        httpServiceFactory: HttpServiceFactory
    ): ServerProbeHttpService {
        // No authenticator is passed, so only the client-details and accept-language interceptors
        // shape requests.
        val configuration = HttpServiceConfiguration(
            null,
            setOf(
                clientDetailsHeaderInterceptor,
                acceptLanguageHeaderRequestInterceptor
            ),
            true,
            false,
            true
        )
        val builder = OkHttpClient.Builder()
        // The factory decides whether pinning applies, using the configuration's pinning flag as
        // input.
        if (httpServiceFactory.shouldAddCertificatePinner(configuration.enableCertificatePinning)) {
            builder.certificatePinner(HttpServiceFactory.certificatePinner)
        }
        // Read and connect timeouts are each set to 60 seconds on this client.
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        // The authenticator is null here, so this line adds nothing unless the configuration
        // changes.
        configuration.httpServiceAuthenticator?.let { builder.authenticator(it) }
        for (interceptor in configuration.interceptors) {
            builder.addInterceptor(interceptor)
        }
        // HTTP logging only outside of release builds
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            // It is added after the configured interceptors, and OkHttp runs application
            // interceptors in order. So the logger sees the headers those interceptors have
            // already added.
            builder.addInterceptor(MonitoringHttpLoggingInterceptor())
        }
        builder.followRedirects(configuration.followHttpRedirects)
        if (configuration.enableCaching) {
            // The shared cache comes from the factory and is attached only when the configuration
            // enables caching.
            builder.cache(httpServiceFactory.httpCache)
        }
        val client = builder.build()
        // Retrofit tries converters in the order they were added, so scalar types such as String
        // are handled before the Jackson converter.
        return Retrofit.Builder()
            .baseUrl(httpServiceFactory.baseUrlPlaceholder)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                JacksonConverterFactory.create(
                    httpServiceFactory.httpServiceObjectMapperFactory.createObjectMapper()
                )
            )
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build()
            .create(ServerProbeHttpService::class.java)
    }
}
