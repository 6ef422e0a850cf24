package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Here in case of absolutely no connectivity,
 * for instance because mobile data and wifi are both off,
 * interceptor will throw 'NoConnectivityException'
 * in order to enable better handling.
 */
@Singleton
class NoConnectivityInterceptor @Inject constructor(
    private val connectivityStateProvider: ConnectivityStateProvider,
) : Interceptor {

    // ConnectException or UnknownHostException may be thrown in case of absolutely no connectivity,
    // for instance because mobile data and wifi are both off.
    // Only then the connectivity state is checked to decide if there was absolutely no connectivity.
    override fun intercept(chain: Interceptor.Chain): Response = runCatching {
        // runCatching catches every Throwable, so unrelated failures also reach getOrElse and are
        // rethrown unchanged below.
        chain.proceed(chain.request())
    }.getOrElse { throwable ->
        if (throwable is ConnectException || throwable is UnknownHostException) {
            // Connectivity is queried only after a failed request, so successful requests never
            // touch the provider.
            val noConnectivity = !connectivityStateProvider.connectivityState.value.isConnected
            if (noConnectivity) {
                // The original exception is kept as the cause. If the device still reports a
                // connection, the original exception is rethrown instead.
                throw NoConnectivityException(throwable)
            }
        }
        throw throwable
    }
}
