/*
 * Provides the user-scoped Retrofit implementation of ConsentHttpService. It derives a per-service
 * OkHttp client from the factory's shared client. It applies the factory's read and write timeouts
 * and the user configuration's authenticator, interceptors, redirect policy and optional cache,
 * and adds a logging interceptor outside release builds. It then hands that client to Retrofit
 * with scalar and JSON converters.
 */
package com.meldalio.logbook.product.di.common

import retrofit2.converter.scalars.ScalarsConverterFactory
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.consent.ConsentHttpService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

class ConsentModule {

    @UserScope
    @JvmName("providesConsentsHttpService\$logbook_android_product_logbook_release")
    internal fun providesConsentsHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): ConsentHttpService {
        val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient
            .invoke()
            .newBuilder()
            .apply {
                val unit = TimeUnit.SECONDS
                // The timeouts are constants on HttpServiceFactory, so changing them there alters
                // every provider in this package that reads them.
                readTimeout(HttpServiceFactory.READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                writeTimeout(HttpServiceFactory.WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                // With no authenticator configured, the one copied from the shared client stays in
                // place.
                if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                    authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
                }

                authorizedHttpServiceConfiguration.interceptors.forEach { addInterceptor(it) }

                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    this.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                }

                // This decides whether OkHttp follows 3xx responses itself or returns them to the
                // caller.
                followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
                if (authorizedHttpServiceConfiguration.enableCaching) {
                    cache(httpServiceFactory.httpCache)
                }
            }
        val okHttpClient = okHttpClientBuilder.build()
        // Retrofit.Builder.build throws without a base URL, so the factory's placeholder is set
        // before anything else.
        return Retrofit.Builder().apply {
            baseUrl(httpServiceFactory.baseUrlPlaceholder)
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
            // Custom call adapters are consulted ahead of Retrofit's built-in ones, so service
            // methods are first offered to this factory.
            addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            // This replaces Retrofit's default call factory with the OkHttp client configured
            // above.
            client(okHttpClient)
        }
            .build()
            .create(ConsentHttpService::class.java) as ConsentHttpService
    }
}
