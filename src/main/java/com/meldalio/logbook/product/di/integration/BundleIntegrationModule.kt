/*
 * Supplies the bundle sync binding and the Retrofit client for bundle requests.
 * bindsBundleSyncService exposes BundleSyncService as the SyncService for BundleSyncSubject.
 * providesBundleHttpService derives an OkHttp client from the shared one and applies the
 * authorized configuration's authenticator, interceptors, redirect and cache choices. Retrofit
 * then builds BundleHttpService on the factory's placeholder base URL. The JSON converter comes
 * from the configuration's own serializer setup, and NoConnectivityCallAdapterFactory adapts the
 * calls.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.bundle.BundleHttpService
import com.meldalio.logbook.common.bundle.BundleSyncService
import com.meldalio.logbook.common.bundle.BundleSyncSubject
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import com.meldalio.logbook.common.sync.SyncService
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

interface BundleIntegrationModule {

    /**
     * Takes a BundleSyncService and yields it typed as SyncService<BundleSyncSubject>.
     */
    fun bindsBundleSyncService(syncService: BundleSyncService): SyncService<BundleSyncSubject>

    companion object {
        // Copies the shared OkHttp client, so these settings leave it untouched. Retrofit tries
        // converters in insertion order, so ScalarsConverterFactory is asked before the JSON
        // converter.
        fun providesBundleHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): BundleHttpService = httpServiceFactory.sharedOkHttpClient()
            .newBuilder()
            .apply {
                // Both timeouts are 60 seconds on this copy, and the shared client keeps its own
                // values.
                connectTimeout(60, TimeUnit.SECONDS)
                readTimeout(60, TimeUnit.SECONDS)

                // The authenticator is set only when it is present. A null value leaves the copied
                // client's authenticator in place.
                if (authorizedHttpServiceConfiguration.httpServiceAuthenticator != null) {
                    authenticator(authorizedHttpServiceConfiguration.httpServiceAuthenticator)
                }

                // Adds the configured interceptors in list order, after the ones inherited from
                // the shared client.
                authorizedHttpServiceConfiguration.interceptors.forEach { interceptor ->
                    addInterceptor(interceptor)
                }

                // Non-release builds append the monitoring logger after the configured
                // interceptors, so it sees how they changed each request.
                if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    addInterceptor(httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                }

                // Redirect following is taken from the configuration and overrides the shared
                // client's choice.
                followRedirects(authorizedHttpServiceConfiguration.followHttpRedirects)
                if (authorizedHttpServiceConfiguration.enableCaching) {
                    // Uses the factory's shared cache when caching is enabled. Nothing is set
                    // otherwise.
                    cache(httpServiceFactory.httpCache)
                }
            }
            .build()
            .let { callFactory ->
                Retrofit
                    .Builder()
                    .baseUrl(httpServiceFactory.baseUrlPlaceholder)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(
                        authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration
                            .createConverterFactory()
                    )
                    .addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                    .callFactory(callFactory)
                    .build()
                    .create(BundleHttpService::class.java)
            }
    }
}
