package com.meldalio.logbook.product.di.common

import calladapter.DefaultConverterFactory
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.consent.ConsentHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

class ConsentModule {

    /**
     * Scoped to the user, so all consent calls in one user scope share one service and client.
     */
    @UserScope
    internal fun providesConsentsHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ConsentHttpService {
        // Per-service settings are layered onto a builder taken from the shared client.
        val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient
            .invoke()
            .newBuilder()
            .apply {
                val unit = TimeUnit.SECONDS
                connectTimeout()
                readTimeout()

                // The authenticator is replaced only when one is configured.
                if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                    authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
                }

                // Order matters: interceptors run per request in the order added here.
                authorizedHttpServiceConfiguration.interceptors.forEach { addInterceptor(it) }

                // Skipped in RELEASE builds.
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    s0_2.A(httpServiceFactory, this)
                }

                followRedirects = authorizedHttpServiceConfiguration.followHttpRedirects
                // Caching stays off for this client unless the configuration enables it.
                if (authorizedHttpServiceConfiguration.enableCaching) {
                    cache = httpServiceFactory.httpCache
                }
            }
        val okHttpClient = okHttpClientBuilder.build()
        return Retrofit.Builder().apply {
            baseUrl(httpServiceFactory.baseUrlPlaceholder)
            addConverterFactory(DefaultConverterFactory(2))
            addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
            addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            client(okHttpClient)
        }
            .build()
            .create(ConsentHttpService::class.java) as ConsentHttpService
    }
}
