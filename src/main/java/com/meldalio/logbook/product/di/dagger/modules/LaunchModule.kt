/*
 * A Dagger module providing the singleton BackendProbingHttpService. Unlike the authorized
 * providers in this package, it builds its HttpServiceConfiguration inline with only the
 * client-details and accept-language header interceptors. It then turns that configuration into an
 * OkHttp client and Retrofit proxy through the same sequence of builder steps.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptor
import com.meldalio.logbook.feature.launch.probing.BackendProbingHttpService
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
internal class LaunchModule {

    @Provides
    @Singleton
    fun providesBackendProbingHttpService(
        clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
        acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
        httpServiceFactory: HttpServiceFactory
    ): BackendProbingHttpService {
        // The arguments are positional: the leading null and the three flags fill constructor
        // parameters in declaration order, so reordering that constructor would silently change
        // these settings. setOf keeps insertion order, so the client-details interceptor is added
        // before the accept-language one.
        val config = HttpServiceConfiguration(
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
        // Pinning depends on the factory's predicate applied to the flag set in the configuration
        // above.
        if (httpServiceFactory.shouldAddCertificatePinner.invoke(config.enableCertificatePinning)) {
            builder.certificatePinner(HttpServiceFactory.certificatePinner)
        }
        builder.readTimeout(60L, TimeUnit.SECONDS)
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        val authenticator = config.httpServiceAuthenticator
        if (authenticator != null) {
            builder.authenticator(authenticator)
        }
        // The two header interceptors run before the logging interceptor added below, so logged
        // requests already carry their headers.
        for (interceptor in config.interceptors) {
            builder.addInterceptor(interceptor)
        }
        // HTTP logging only outside of release builds
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            builder.addInterceptor(MonitoringHttpLoggingInterceptor())
        }
        builder.followRedirects(config.followHttpRedirects)
        // A cache is attached only if the inline configuration enabled caching.
        if (config.enableCaching) {
            builder.cache(httpServiceFactory.httpCache)
        }
        val client = builder.build()
        // Scalars precedes Jackson because Retrofit picks the first converter that accepts a type,
        // and Jackson accepts all of them.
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
            .create(BackendProbingHttpService::class.java)
    }
}
