/*
 * Provides one SmartlifeHttpService for the component and registers SmartlifeTestSection as its
 * TestSection. The service's HTTP client gets 60-second connect and read timeouts, the
 * configuration's authenticator and interceptors, extra debug setup outside release builds, and
 * the configuration's redirect and caching choices. The service is then created from that client.
 */
package com.meldalio.logbook.product.di.common

import com.google.android.gms.internal.wearable.O_2
import com.google.firebase.messaging.w_2
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.smartlife.api.SmartlifeHttpService
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.feature.testsection.smartlife.SmartlifeTestSection
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import httpclient.HttpClientBuilder
import httpdebug.DebugHttpConfigurator
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
interface SmartLifeModule {

    companion object {
        @Provides
        @Singleton
        internal fun providesSmartlifeHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): SmartlifeHttpService {
            // Creates the client builder for the given configuration and factory
            val httpClientBuilder: HttpClientBuilder = O_2.h(
                authorizedHttpServiceConfiguration,
                "authorizedHttpServiceConfiguration",
                httpServiceFactory,
                "httpServiceFactory",
            )
            httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
            if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                httpClientBuilder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
            }
            for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
                httpClientBuilder.addInterceptor(interceptor)
            }
            // Debug HTTP setup runs only outside release builds, after the configuration's own
            // interceptors have been added.
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                DebugHttpConfigurator.configure(httpServiceFactory, httpClientBuilder)
            }
            // This is assigned after the debug setup, so the configuration's redirect choice is
            // the one the client is built with.
            httpClientBuilder.followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
            if (authorizedHttpServiceConfiguration.enableCaching) {
                httpClientBuilder.cache = httpServiceFactory.httpCache
            }
            val client = httpClientBuilder.build()
            // Service builder that is configured by the factory and uses the client above
            val retrofitBuilder = w_2(9)
            O_2.w(httpServiceFactory, retrofitBuilder, authorizedHttpServiceConfiguration)
            retrofitBuilder.a = client
            val retrofit = retrofitBuilder.j()
            return retrofit.a(SmartlifeHttpService::class.java)
        }
    }

    @Binds
    fun bindsSmartlifeTestSection(impl: SmartlifeTestSection): TestSection
}
