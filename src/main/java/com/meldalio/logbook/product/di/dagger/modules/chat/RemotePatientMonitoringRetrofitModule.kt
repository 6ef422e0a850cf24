/*
 * Provides two singleton RemotePatientMonitoringHttpService bindings told apart by @Named
 * qualifiers: a fake one built with no dependencies and a real one backed by Retrofit. The real
 * one copies the shared OkHttp client's builder, lengthens its timeouts, and applies the
 * authorized configuration's authenticator, interceptors, redirect and cache settings. It then
 * hands the finished client to Retrofit with scalar and JSON converters.
 */
package com.meldalio.logbook.product.di.dagger.modules.chat

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.FakeRemotePatientMonitoringHttpService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class RemotePatientMonitoringRetrofitModule {

    /**
     * Consumers must request the "FakeDataSource" name, because this module binds the service type
     * only under qualifiers.
     */
    @Provides
    @Named("FakeDataSource")
    @Singleton
    fun providesFakeRemotePatientMonitoringHttpService(): RemotePatientMonitoringHttpService =
        FakeRemotePatientMonitoringHttpService()

    @Provides
    @Named("RealDataSource")
    @Singleton
    fun providesRemotePatientMonitoringHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): RemotePatientMonitoringHttpService {
        // newBuilder starts from the shared client's settings, so the changes below apply only to
        // this service's client and leave the shared one as it is.
        val httpServiceOkHttpClientBuilder =
            httpServiceFactory.sharedOkHttpClient().newBuilder()

        // Both timeouts become 60 seconds for this service only.
        httpServiceOkHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
        httpServiceOkHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)

        val configuration: HttpServiceConfiguration = authorizedHttpServiceConfiguration
        configuration.httpServiceAuthenticator?.let { httpServiceOkHttpClientBuilder.authenticator(it) }
        for (interceptor in configuration.interceptors) {
            httpServiceOkHttpClientBuilder.addInterceptor(interceptor)
        }

        // The logging interceptor is added in every build type except RELEASE. It goes after the
        // configuration's interceptors, so it sees requests after they have changed them.
        if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
            httpServiceOkHttpClientBuilder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
        }

        httpServiceOkHttpClientBuilder.followRedirects(configuration.followHttpRedirects)
        if (configuration.enableCaching) {
            httpServiceOkHttpClientBuilder.cache(httpServiceFactory.httpCache)
        }

        val okHttpClient = httpServiceOkHttpClientBuilder.build()

        // Retrofit tries converters in the order added, so the scalars converter gets the first
        // chance at plain string and primitive bodies before the JSON converter.
        return Retrofit.Builder()
            .baseUrl(httpServiceFactory.baseUrlPlaceholder)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
            .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
            .client(okHttpClient)
            .build()
            .create(RemotePatientMonitoringHttpService::class.java)
    }
}
