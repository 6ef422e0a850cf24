/*
 * Creates an OkHttp logging interceptor that writes each HTTP log line to the monitoring debug log
 * under the HTTP tag, at the level read from the store.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.monitoring.log.Log
import okhttp3.logging.HttpLoggingInterceptor

class MonitoringHttpLoggingInterceptorProvider(
    private val store: MonitoringHttpLoggingLevelStore,
) {

    fun provide(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor { message ->
            Log.d("HTTP", message)
        }.also {
            // The level is read once, when provide() runs. A later change in the store affects
            // only interceptors created after that change.
            it.level = store.getLevel().toOkHttpLevel()
            // tokens must not end up in the logs
            it.redactHeader(AuthorizationHeaderRequestInterceptor.AUTHORIZATION_HEADER_NAME)
            it.redactHeader(AuthorizationHeaderRequestInterceptor.MELDALIO_OIDC_HEADER_NAME)
        }
    }
}
