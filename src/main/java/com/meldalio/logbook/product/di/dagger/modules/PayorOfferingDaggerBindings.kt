/*
 * A Dagger module for payor offerings. A companion provider turns the authorized HTTP
 * configuration and HttpServiceFactory into a singleton OkHttp client and Retrofit proxy for
 * PayorOfferingHttpService. A @Binds method exposes PayorOfferingSyncService as
 * SyncService<PayorOfferingSyncSubject>.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptor
import com.meldalio.logbook.common.payoroffering.PayorOfferingHttpService
import com.meldalio.logbook.common.payoroffering.PayorOfferingSyncService
import com.meldalio.logbook.common.payoroffering.PayorOfferingSyncSubject
import com.meldalio.logbook.common.sync.SyncService
import dagger.Binds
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
internal interface PayorOfferingDaggerBindings {

    companion object {

        /**
         * Dagger calls this provider at most once per owning component, so every consumer shares
         * one client and one proxy.
         */
        @Provides
        @Singleton
        fun providesPayorOfferingHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): PayorOfferingHttpService {
            val builder = OkHttpClient.Builder()
            // The authorized configuration is read through its HttpServiceConfiguration supertype,
            // whose properties drive every builder step below.
            val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration
            // The pinner from the factory is attached only when the factory's predicate accepts
            // the configuration flag.
            if (httpServiceFactory.shouldAddCertificatePinner.invoke(configuration.enableCertificatePinning)) {
                builder.certificatePinner(HttpServiceFactory.certificatePinner)
            }
            // Reads and connects may each take up to 60 seconds before OkHttp fails the call.
            builder.readTimeout(60L, TimeUnit.SECONDS)
            builder.connectTimeout(60L, TimeUnit.SECONDS)
            val authenticator = configuration.httpServiceAuthenticator
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }
            // The configuration interceptors are added first, so they run before the non-release
            // logging interceptor, and it logs their changes.
            for (interceptor in configuration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            // HTTP logging only outside of release builds
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(MonitoringHttpLoggingInterceptor())
            }
            builder.followRedirects(configuration.followHttpRedirects)
            // Without enableCaching, the client has no cache and every request goes to the
            // network.
            if (configuration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            // The Scalars converter must stay ahead of Jackson, since Retrofit takes the first
            // factory that accepts a type and Jackson accepts any. The RxJava adapter lets service
            // methods return RxJava types.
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
                .create(PayorOfferingHttpService::class.java)
        }
    }

    /**
     * Requests for SyncService<PayorOfferingSyncSubject> resolve to PayorOfferingSyncService.
     */
    @Binds
    fun bindsPayorOfferingSyncService(
        service: PayorOfferingSyncService
    ): SyncService<PayorOfferingSyncSubject>
}
