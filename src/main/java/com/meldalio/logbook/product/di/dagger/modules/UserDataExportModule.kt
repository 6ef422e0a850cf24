/*
 * Builds the Retrofit service for user data export, once per component, on top of the app's shared
 * OkHttp client. The authorized configuration is first passed through doNotFollowHttpRedirects(),
 * and the value it returns supplies every client setting: authenticator, interceptors, redirect
 * policy, caching and the JSON converter. The OkHttp client is assembled first, then handed to
 * Retrofit, which creates the service proxy.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.userdatadownload.net.UserDataExportHttpService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Constructs HTTP Service from Dagger */
@Module
class UserDataExportModule {

    @Provides
    @Singleton
    fun providesUserDataExportHttpService(
        authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
        httpServiceFactory: HttpServiceFactory,
    ): UserDataExportHttpService {
        // Every later setting reads this returned value, not the injected configuration, so the
        // redirect choice passed to followRedirects comes from here.
        val httpServiceConfiguration = authorizedHttpServiceConfiguration.doNotFollowHttpRedirects()
        // newBuilder() starts from the shared client's settings, interceptors and connection pool,
        // so the changes below apply only to this service's client.
        val okHttpClientBuilder = httpServiceFactory.sharedOkHttpClient.invoke().newBuilder()
            .apply {
                readTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)

                // When the authenticator is null, nothing is set here and the one inherited from
                // the shared client stays in place.
                httpServiceConfiguration.httpServiceAuthenticator?.let { e ->
                    authenticator(e)
                }

                httpServiceConfiguration.interceptors.forEach { interceptor ->
                    addInterceptor(interceptor)
                }

                val buildType = httpServiceFactory.buildConfig.buildType
                // The monitoring interceptor is added last, so it sees each request after the
                // configuration's interceptors have run; release builds skip it.
                if (buildType != BuildType.RELEASE) {
                    val monitoringInterceptor =
                        httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                    addInterceptor(monitoringInterceptor)
                }

                followRedirects(httpServiceConfiguration.followHttpRedirects)

                if (httpServiceConfiguration.enableCaching) {
                    cache(httpServiceFactory.httpCache)
                }
            }
        val okHttpClient = okHttpClientBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
            .apply {
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                // Retrofit uses the first converter factory that accepts a type, so scalars come
                // before JSON and String or primitive bodies are handled as plain text.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(httpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory())
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttpClient)
            }
        val retrofit = retrofitBuilder.build()
        return retrofit.create(UserDataExportHttpService::class.java)
    }
}
