/*
 * Provides the user-scoped Retrofit service for products. Its OkHttp client gets 60-second connect
 * and read timeouts, the configuration's optional authenticator and its interceptors, debug
 * options outside RELEASE, the configured redirect policy and, if enabled, the shared cache. The
 * finished client then goes to a Moshi-backed Retrofit builder.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.purchasing.httpservice.ProductsHttpService
import com.meldalio.logbook.common.user.userscope.di.UserScope
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

@Module
class PurchasingModule {

    @Provides
    @UserScope
    internal fun providesProductsHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ProductsHttpService {
        val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)

        // The authenticator is optional: with none configured, the client keeps OkHttp's default
        // handling of authentication challenges.
        if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
            httpClientBuilder.authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator!!)
        }

        for (interceptor in authorizedHttpServiceConfiguration.interceptors) {
            httpClientBuilder.addInterceptor(interceptor)
        }

        // Every non-RELEASE build type gets the factory's debug options on this builder.
        if (httpServiceFactory.buildConfig.buildType !== BuildType.RELEASE) {
            httpServiceFactory.withDebugOptions(httpClientBuilder)
        }

        httpClientBuilder
            .followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)

        // Caching is opt-in per configuration; without it, no response cache is attached.
        if (authorizedHttpServiceConfiguration.enableCaching) {
            httpClientBuilder.cache(httpServiceFactory.httpCache)
        }

        val httpClient: OkHttpClient = httpClientBuilder.build()

        val builder = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(httpServiceFactory.moshi))
        httpServiceFactory.applyDefaults(builder, authorizedHttpServiceConfiguration)
        // Setting the client last overrides any client applyDefaults may have set, since Retrofit
        // uses the last one given.
        builder.client(httpClient)

        val retrofit = builder.build()

        return retrofit.create(ProductsHttpService::class.java)
    }
}
