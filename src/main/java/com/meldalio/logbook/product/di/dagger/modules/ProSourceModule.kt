/*
 * Wires the pro-status types: DefaultProStore serves both as the ProStore and as one entry in the
 * shared set of AppService objects, SharedPreferencesProSubscriptionStorage backs
 * ProSubscriptionStorage, and ProSourceSyncService is the SyncService for ProSourceSyncSubject.
 * The companion object builds the ProSourceHttpService. It derives an OkHttp client from the
 * shared one, with longer timeouts and the authorized configuration's authenticator and
 * interceptors, then wraps that client in Retrofit.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.prosource.DefaultProStore
import com.meldalio.logbook.common.prosource.ProSourceHttpService
import com.meldalio.logbook.common.prosource.ProSourceSyncService
import com.meldalio.logbook.common.prosource.ProSourceSyncSubject
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.prosource.ProSubscriptionStorage
import com.meldalio.logbook.common.prosource.SharedPreferencesProSubscriptionStorage
import com.meldalio.logbook.common.sync.SyncService

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.create

@Module
internal interface ProSourceModule {

    @Binds
    fun bindsProStore(store: DefaultProStore): ProStore

    @Binds
    fun bindsProSubscriptionStorage(store: SharedPreferencesProSubscriptionStorage): ProSubscriptionStorage

    @IntoSet
    @Binds
    fun bindDefaultProStoreAppService(service: DefaultProStore): AppService

    @Binds
    fun bindsProSourcesSyncService(service: ProSourceSyncService): SyncService<ProSourceSyncSubject>

    companion object {
        // Singleton scope means Dagger runs this once per owning component; every later injection
        // reuses the same service and its client.
        @Provides
        @Singleton
        internal fun providesProSourceHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): ProSourceHttpService {
            // newBuilder copies the shared client's settings and shares its connection pool and
            // dispatcher, so the changes below affect only this service's client; reads and
            // connects may take up to 60 seconds each.
            val okHttpClientBuilder =
                httpServiceFactory.sharedOkHttpClient().newBuilder().apply {
                    readTimeout(60, TimeUnit.SECONDS)
                    connectTimeout(60, TimeUnit.SECONDS)
                }
            val configuration = authorizedHttpServiceConfiguration as HttpServiceConfiguration
            val okHttpClient = okHttpClientBuilder.apply {
                // If the configuration has no authenticator, the one copied from the shared client
                // stays in effect.
                configuration.httpServiceAuthenticator?.let { authenticator(it) }
                // These are appended after any interceptors the shared client already carries, in
                // the configuration's list order.
                configuration.interceptors.forEach { addInterceptor(it) }

                // HTTP logging interceptor should be the last, as e.g. HTTP header changes
                // from the interceptor won't be taken into account in the HTTP header logging.
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    // Release builds skip this interceptor entirely, so no request or response
                    // logging happens there.
                    addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                }

                followRedirects(configuration.followHttpRedirects)

                if (configuration.enableCaching) {
                    // With caching off, whatever cache the shared client had is kept as copied.
                    cache(httpServiceFactory.httpCache)
                }
            }.build()

            return Retrofit.Builder().apply {
                // Retrofit's builder fails without a base URL, so the factory's placeholder is
                // always set.
                baseUrl(httpServiceFactory.baseUrlPlaceholder)

                // Ordering of the converters matters ...
                addConverterFactory(ScalarsConverterFactory.create())
                // Retrofit asks converter factories in the order added, so String and primitive
                // types are claimed by the scalars factory and read as raw text; only other types,
                // such as data classes, reach this JSON converter.
                addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())

                // Added factories are consulted before Retrofit's built-in call adapters, so this
                // one gets the first chance to adapt each method's return type.
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())

                client(okHttpClient)
            }.build().create()
        }
    }
}
