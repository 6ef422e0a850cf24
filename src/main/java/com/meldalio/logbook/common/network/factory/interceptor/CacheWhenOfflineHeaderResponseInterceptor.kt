/*
 * Replaces the caching headers of each network response according to the current connectivity
 * state.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.connectivity.api.ConnectivityStateProvider

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class CacheWhenOfflineHeaderResponseInterceptor @Inject constructor(
    private val connectivityStateProvider: ConnectivityStateProvider,
) : Interceptor {

    companion object {
        private const val TEN_SECONDS = 10
        /**
         * 24 * 60 * 60 * 365 = 31,536,000 seconds, which fits easily in an Int.
         */
        private const val ONE_YEAR_IN_SECONDS = 24 * 60 * 60 * 365
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain
        .proceed(chain.request())
        .newBuilder()
        .apply {
            removeHeader("Pragma")
            removeHeader("Cache-Control")

            // Connectivity is sampled once per response: online, the response is fresh for ten
            // seconds; offline, it may be used stale for up to a year.
            header(
                "Cache-Control",
                if (connectivityStateProvider.connectivityState.value.isConnected) {
                    "public, max-age=$TEN_SECONDS"
                } else {
                    "public, only-if-cached, max-stale=$ONE_YEAR_IN_SECONDS"
                }
            )
        }
        .build()
}
