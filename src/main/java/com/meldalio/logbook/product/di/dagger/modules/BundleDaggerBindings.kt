/*
 * Binds the bundle sync service and builds the Retrofit-backed BundleHttpService. The HTTP client
 * starts from the shared OkHttp client and raises both timeouts to 60 seconds. It then takes
 * authentication, interceptors, redirects and caching from the authorized configuration before
 * Retrofit wraps it.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.bundle.BundleSyncSubject
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.sync.SyncService
import com.meldalio.logbook.feature.subscription.shop.bundle.service.BundleHttpService
import com.meldalio.logbook.feature.subscription.shop.bundle.service.BundleSyncService
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
interface BundleDaggerBindings {
    /**
     * Consumers of SyncService<BundleSyncSubject> get BundleSyncService; a second binding of that
     * exact generic type anywhere in the graph would be a duplicate-binding error.
     */
    @Binds
    fun bindsBundleSyncService(syncService: BundleSyncService): SyncService<BundleSyncSubject>

    companion object {
        @Provides
        @Singleton
        internal fun providesBundleHttpService(
            configuration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): BundleHttpService {
            val okHttpClient = httpServiceFactory.sharedOkHttpClient()
            val builder = okHttpClient.newBuilder().apply {
                readTimeout(60, TimeUnit.SECONDS)
                connectTimeout(60, TimeUnit.SECONDS)
            }
            configuration.httpServiceAuthenticator?.let {
                builder.authenticator(it)
            }
            // Interceptors are appended in list order after any the shared client already carries,
            // and OkHttp runs application interceptors in that order.
            configuration.interceptors.forEach {
                builder.addInterceptor(it)
            }
            if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                builder.addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
            }
            builder.followRedirects(configuration.followHttpRedirects)
            // With caching off, the builder keeps whatever cache the shared client had rather than
            // clearing it.
            if (configuration.enableCaching) {
                builder.cache(httpServiceFactory.httpCache)
            }
            val okHttp = builder.build()

            val retrofit = Retrofit.Builder().apply {
                // Retrofit refuses to build without a base URL, and relative endpoint paths
                // resolve against this one.
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(configuration.jsonHttpServiceConfiguration.createConverterFactory())
                // Custom call adapter factories are consulted before Retrofit's built-in ones, so
                // this factory gets first pick of each method's return type.
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttp)
            }.build()
            return retrofit.create(BundleHttpService::class.java)
        }
    }
}
