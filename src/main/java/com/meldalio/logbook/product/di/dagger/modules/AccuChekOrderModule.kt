/*
 * Binds AccuChekOrderSyncService as the SyncService for AccuChekOrderSyncSubject and builds a
 * singleton Retrofit AccuChekOrderHttpService. The HTTP client comes from the factory's shared
 * OkHttpClient through newBuilder, so it shares that client's connection pool and dispatcher.
 * Order-specific timeouts, authentication, interceptors, redirect and cache settings are added on
 * top of it.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderHttpService
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncService
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderSyncSubject
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
interface AccuChekOrderModule {

    /**
     * Requests for SyncService<AccuChekOrderSyncSubject> resolve to AccuChekOrderSyncService. The
     * subject type parameter keeps this binding apart from other SyncService bindings, such as the
     * avatar one.
     */
    @Binds
    fun bindsAccuChekOrderSyncService(service: AccuChekOrderSyncService): SyncService<AccuChekOrderSyncSubject>

    companion object {

        // Because of @Singleton, the OkHttp client and Retrofit instance are built once per owning
        // component and shared by every injection site.
        @Provides
        @Singleton
        fun providesAccuChekOrderHttpService(
            configuration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): AccuChekOrderHttpService {

            // newBuilder copies the shared client's settings, so the changes below affect only
            // this service. Read and connect timeouts are both set to 60 seconds.
            val client = httpServiceFactory
                .sharedOkHttpClient()
                .newBuilder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .apply {

                    // The authenticator is optional. When it is null, whatever authenticator the
                    // shared client already had stays in place.
                    configuration.httpServiceAuthenticator?.let {
                        authenticator(it)
                    }

                    // Configuration interceptors are appended in list order after any interceptors
                    // the shared client already carries, and they run in that order on each
                    // request.
                    configuration
                        .interceptors
                        .forEach {
                            addInterceptor(it)
                        }

                    // Any build type other than RELEASE adds the monitoring logging interceptor
                    // after the configuration interceptors, so it sees requests as they modified
                    // them.
                    if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        addInterceptor(
                            httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                        )
                    }

                    followRedirects(configuration.followHttpRedirects)

                    // Caching is opt-in. When it is off, no cache is set here and the cache copied
                    // from the shared client remains.
                    if (configuration.enableCaching) {
                        httpServiceFactory.httpCache.let {
                            cache(it)
                        }
                    }
                }
                .build()

            // Retrofit tries converters in the order they were added. Scalars comes first, so
            // String and primitive bodies are handled as plain text before the JSON converter
            // built from jsonHttpServiceConfiguration gets a chance.
            val retrofit = Retrofit.Builder()
                .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(
                    createConverterFactory(configuration.jsonHttpServiceConfiguration)
                )
                .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                .client(client)
                .build()

            // create returns a runtime proxy that implements the annotated methods of
            // AccuChekOrderHttpService on top of the client above.
            return retrofit.create(AccuChekOrderHttpService::class.java)
        }
    }
}
