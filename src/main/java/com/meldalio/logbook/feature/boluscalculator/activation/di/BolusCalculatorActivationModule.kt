/*
 * Builds the Retrofit service for bolus calculator activation calls on a dedicated OkHttp client
 * rather than a shared one. The client takes its certificate pinner, authenticator, interceptors
 * and redirect policy from the injected configuration and factory. It adds a logging interceptor
 * only outside release builds. The client is then wrapped in Retrofit with scalar and Jackson
 * converters and an RxJava call adapter.
 */
package com.meldalio.logbook.feature.boluscalculator.activation.di

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptor
import com.meldalio.logbook.feature.boluscalculator.activation.net.BolusCalculatorActivationHttpService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class BolusCalculatorActivationModule {

    /**
     * Scoped as a singleton, so the client and service are built once per scoping component and
     * then reused.
     */
    @Singleton
    @Provides
    fun providesBolusCalculatorActivationHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): BolusCalculatorActivationHttpService {

        // Seconds, used for both read and connect timeouts; the write timeout is left at the
        // OkHttp default.
        val timeout: Long = 60

        val httpClientBuilder = OkHttpClient.Builder()
            .certificatePinner(HttpServiceFactory.certificatePinner)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .connectTimeout(timeout, TimeUnit.SECONDS)

        // The authenticator is optional; without one OkHttp does not retry on authentication
        // challenges.
        if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
            httpClientBuilder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator!!)
        }

        // Application interceptors run in the order they are added, so the configured list keeps
        // its own order.
        for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
            httpClientBuilder.addInterceptor(interceptor)
        }

        // Added after the configured interceptors, so it logs requests as they modified them.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            httpClientBuilder.addInterceptor(MonitoringHttpLoggingInterceptor())
        }

        httpClientBuilder.followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

        // Converters are tried in order: String and primitive bodies go through the scalars
        // converter, and all other bodies fall through to Jackson.
        return Retrofit.Builder()
            .baseUrl(httpServiceFactory.baseUrlPlaceholder)
            .addConverterFactory(ScalarsConverterFactory.create())
            .run {
                addConverterFactory(
                    JacksonConverterFactory.create(
                        httpServiceFactory.httpServiceObjectMapperFactory.createObjectMapper()
                    )
                )
            }
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(httpClientBuilder.build())
            .build()
            .create(BolusCalculatorActivationHttpService::class.java)
    }
}
