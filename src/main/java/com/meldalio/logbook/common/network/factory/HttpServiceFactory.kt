package com.meldalio.logbook.common.network.factory

import com.google.crypto.tink.shaded.protobuf.s0_2
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.io.StorageProvider
import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingInterceptorProvider
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
import okhttp3.OkHttpClient
import gz.g_2
import calladapter.c_2
import java.io.File

class HttpServiceFactory constructor(
    val buildConfig: AppBuildConfig,
    val sharedOkHttpClient: SharedOkHttpClient,
    val storageProvider: StorageProvider,
    val monitoringHttpLoggingInterceptorProvider: MonitoringHttpLoggingInterceptorProvider,
) {

    /**
     * Every service is built with this base URL, so a new value applies only to services created
     * after it is set.
     */
    var baseUrlPlaceholder = "https://www.service.example"

    // The HTTP cache is kept in the app's internal cache directory.
    @PublishedApi
    internal val httpCache by lazy {
        g_2(File(storageProvider.internalCacheDirectory, CACHE_FOLDER), CACHE_SIZE)
    }

    inline fun <reified T> create(httpServiceConfiguration: HttpServiceConfiguration): T {
        val httpClient = OkHttpClient(
            sharedOkHttpClient().a()
                .apply {
                    // Read and write timeouts
                    d()
                    c()

                    // Without an authenticator in the configuration, nothing is set here.
                    httpServiceConfiguration.httpServiceAuthenticator?.let {
                        b(it)
                    }

                    // Interceptors are added in list order.
                    for (interceptor in httpServiceConfiguration.interceptors) {
                        a(interceptor)
                    }

                    // Monitoring HTTP logging for all non-release builds
                    if (this@HttpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        s0_2.A(this@HttpServiceFactory, this)
                    }

                    i = httpServiceConfiguration.followHttpRedirects

                    if (httpServiceConfiguration.enableCaching) {
                        l = this@HttpServiceFactory.httpCache
                    }
                },
        )

        return com.google.firebase.messaging.f0_2(14)
            .apply {
                e(baseUrlPlaceholder)
                b(c_2(2))
                b(
                    createConverterFactory(
                        httpServiceConfiguration.jsonHttpServiceConfiguration,
                    ),
                )
                a(NoConnectivityCallAdapterFactory())
                b = httpClient
            }
            .f()
            .g(T::class.java)
    }

    companion object {
        const val READ_TIMEOUT_SECONDS = 60L
        const val WRITE_TIMEOUT_SECONDS = 60L

        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes.
         */
        const val CACHE_SIZE = 10 * 1024 * 1024L // 10MB
        const val CACHE_FOLDER = "http_service_cache"
    }
}
