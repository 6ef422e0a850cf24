/*
 * A Dagger module for the challenges feature. A provider in the companion object builds one OkHttp
 * client and Retrofit proxy for ChallengesHttpService from the authorized HTTP configuration and
 * the shared HttpServiceFactory. Two @Binds methods map ChallengesStore and
 * SyncService<ChallengesSyncSubject> to their concrete classes. The provider sits in the companion
 * because an interface module can only declare abstract @Binds methods, and Dagger treats
 * companion @Provides methods as static.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.challenge.ChallengesHttpService
import com.meldalio.logbook.common.challenge.ChallengesStore
import com.meldalio.logbook.common.challenge.ChallengesStoreImpl
import com.meldalio.logbook.common.challenge.ChallengesSyncService
import com.meldalio.logbook.common.challenge.ChallengesSyncSubject
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptor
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
internal interface ChallengeDaggerBindings {

    companion object {

        @Provides
        @Singleton
        internal fun providesChallengeHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): ChallengesHttpService {
            // Each setting from the configuration is applied to this fresh builder in turn before
            // build() freezes it.
            val builder = OkHttpClient.Builder()
            val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration
            // The factory's predicate decides from the configuration flag whether to pin. When it
            // returns false, the client relies on OkHttp's default certificate checks only.
            if (httpServiceFactory.shouldAddCertificatePinner.invoke(configuration.enableCertificatePinning)) {
                builder.certificatePinner(HttpServiceFactory.certificatePinner)
            }
            // Both timeouts are raised from OkHttp's 10-second default to 60 seconds.
            builder.readTimeout(60L, TimeUnit.SECONDS)
            builder.connectTimeout(60L, TimeUnit.SECONDS)
            val authenticator = configuration.httpServiceAuthenticator
            if (authenticator != null) {
                builder.authenticator(authenticator)
            }
            // OkHttp runs application interceptors in the order they are added. These
            // configuration interceptors therefore see each request before the logging interceptor
            // below, which logs the request as they changed it.
            for (interceptor in configuration.interceptors) {
                builder.addInterceptor(interceptor)
            }
            // HTTP logging only outside of release builds
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(MonitoringHttpLoggingInterceptor())
            }
            builder.followRedirects(configuration.followHttpRedirects)
            // When enableCaching is false, no cache is set and OkHttp stores no responses.
            if (configuration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val client = builder.build()
            // Retrofit uses the first converter factory that accepts a type. Scalars must come
            // first for String and primitive bodies, because Jackson accepts every type. The
            // RxJava adapter lets service methods return RxJava types.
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
                .create(ChallengesHttpService::class.java)
        }
    }

    /**
     * Whenever ChallengesStore is injected, Dagger supplies ChallengesStoreImpl, which it must be
     * able to construct or obtain elsewhere.
     */
    @Binds
    fun bindChallengeStore(store: ChallengesStoreImpl): ChallengesStore

    /**
     * This exposes ChallengesSyncService under the generic SyncService type parameterised by
     * ChallengesSyncSubject.
     */
    @Binds
    fun bindsChallengeSyncService(
        service: ChallengesSyncService
    ): SyncService<ChallengesSyncSubject>
}
