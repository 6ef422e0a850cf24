/*
 * Provides the change-password HTTP interface as a singleton. The module is a class with an
 * instance provider, so Dagger creates the module object itself through its no-argument
 * constructor. The provider copies the shared OkHttp client with 60-second timeouts, adds the
 * configuration's authenticator, interceptors, redirect and cache settings, and builds Retrofit on
 * top.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordHttpService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class ChangePasswordModule {

    @Provides
    @Singleton
    fun providesMeldaLioChangePasswordHttpService(
            configuration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
    ): MeldaLioChangePasswordHttpService {
        val okHttpClient = httpServiceFactory.sharedOkHttpClient()
        val builder = okHttpClient.newBuilder().apply {
            readTimeout(60, TimeUnit.SECONDS)
            connectTimeout(60, TimeUnit.SECONDS)
        }
        // This step is skipped when the configuration has no authenticator, which leaves the one
        // copied from the shared client.
        configuration.httpServiceAuthenticator?.let {
            builder.authenticator(it)
        }
        configuration.interceptors.forEach {
            builder.addInterceptor(it)
        }
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }
        builder.followRedirects(configuration.followHttpRedirects)
        if (configuration.enableCaching) {
            builder.cache(httpServiceFactory.httpCache)
        }
        val okHttp = builder.build()

        val retrofit = Retrofit.Builder().apply {
            // Retrofit.Builder.build requires this base URL, and paths in the service interface
            // resolve against it unless they are absolute.
            baseUrl(httpServiceFactory.baseUrlPlaceholder)
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
            // Because this factory is added explicitly, Retrofit asks it before its default call
            // adapters for every service method.
            addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            client(okHttp)
        }.build()

        return retrofit.create(MeldaLioChangePasswordHttpService::class.java)
    }
}
