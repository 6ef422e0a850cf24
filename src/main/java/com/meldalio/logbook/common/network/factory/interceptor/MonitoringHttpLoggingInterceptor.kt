/*
 * Builds an OkHttp logging interceptor that sends each log line to the debug log under the "HTTP"
 * tag, at HEADERS level by default.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.monitoring.log.Log
import okhttp3.logging.HttpLoggingInterceptor

fun MonitoringHttpLoggingInterceptor(level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.HEADERS): HttpLoggingInterceptor {
    return okhttp3.logging.HttpLoggingInterceptor { Log.d("HTTP", it) }.apply {
        this.level = level
        // The values of both authorization headers are masked in logged output, while other
        // headers still print at HEADERS level or above.
        redactHeader(AuthorizationHeaderRequestInterceptor.AUTHORIZATION_HEADER_NAME)
        redactHeader(AuthorizationHeaderRequestInterceptor.MELDALIO_OIDC_HEADER_NAME)
    }
}
