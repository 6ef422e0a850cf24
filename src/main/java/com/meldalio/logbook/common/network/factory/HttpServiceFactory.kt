/*
 * Builds Retrofit service implementations from an HttpServiceConfiguration. Each create call
 * derives a client from the shared OkHttp client with timeouts, an optional authenticator, the
 * configured interceptors, logging outside release builds, the redirect policy and an optional
 * lazy disk cache. It then adds scalar and JSON converters and a call adapter that reports
 * asynchronous IOException failures as NoConnectivityException.
 */
package com.meldalio.logbook.common.network.factory

import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptorProvider
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import okhttp3.Cache
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class HttpServiceFactory constructor(
    val buildConfig: AppBuildConfig,
    val sharedOkHttpClient: SharedOkHttpClient,
    val storageProvider: StorageProvider,
    val monitoringHttpLoggingInterceptorProvider: MonitoringHttpLoggingInterceptorProvider,
) {

    /**
     * Read at each create call, so changing it affects only services created afterwards.
     */
    var baseUrlPlaceholder = "https://www.service.example"

    // The HTTP cache is kept in the app's internal cache directory.
    @PublishedApi
    internal val httpCache by lazy {
        // Lazy, so the cache directory is touched only when the first caching service is built.
        // @PublishedApi lets the public inline create reach this internal value.
        Cache(File(storageProvider.internalCacheDirectory, CACHE_FOLDER), CACHE_SIZE)
    }

    inline fun <reified T> create(httpServiceConfiguration: HttpServiceConfiguration): T {
        // newBuilder keeps the shared client's dispatcher, so SharedOkHttpClient.cancelAllCalls
        // also stops calls made through this client.
        val httpClient = sharedOkHttpClient().newBuilder()
            .apply {
                // Read and write timeouts
                readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)

                httpServiceConfiguration.httpServiceAuthenticator?.let {
                    authenticator(it)
                }

                // Interceptors are added in list order, before the logging interceptor, so logging
                // sees each request as the earlier interceptors left it.
                for (interceptor in httpServiceConfiguration.interceptors) {
                    addInterceptor(interceptor)
                }

                // Monitoring HTTP logging for all non-release builds
                if (this@HttpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                    addInterceptor(this@HttpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide())
                }

                // With false, a 3xx response is returned as is, and redirectUrlHeader can read its
                // Location.
                followRedirects(httpServiceConfiguration.followHttpRedirects)

                if (httpServiceConfiguration.enableCaching) {
                    cache(this@HttpServiceFactory.httpCache)
                }
            }
            .build()

        return Retrofit.Builder()
            .apply {
                baseUrl(baseUrlPlaceholder)
                // Retrofit tries converters in order, so scalar types are handled before the JSON
                // converter sees them.
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(
                    httpServiceConfiguration.jsonHttpServiceConfiguration.createConverterFactory(),
                )
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(httpClient)
            }
            .build()
            .create(T::class.java)
    }

    companion object {
        const val READ_TIMEOUT_SECONDS = 60L
        const val WRITE_TIMEOUT_SECONDS = 60L

        const val CACHE_SIZE = 10 * 1024 * 1024L // 10MB
        const val CACHE_FOLDER = "http_service_cache"
    }
}
