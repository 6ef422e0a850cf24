/*
 * Maps each stored logging level to the OkHttp level of the same name. Because the when is
 * exhaustive, adding a Level constant requires a new branch here.
 */
@file:JvmName("MonitoringHttpLoggingInterceptorProviderKt")

package com.meldalio.logbook.common.network.factory.interceptor

import okhttp3.logging.HttpLoggingInterceptor

internal fun MonitoringHttpLoggingLevelStore.Level.toOkHttpLevel() = when (this) {
    MonitoringHttpLoggingLevelStore.Level.NONE -> HttpLoggingInterceptor.Level.NONE
    MonitoringHttpLoggingLevelStore.Level.BASIC -> HttpLoggingInterceptor.Level.BASIC
    MonitoringHttpLoggingLevelStore.Level.HEADERS -> HttpLoggingInterceptor.Level.HEADERS
    MonitoringHttpLoggingLevelStore.Level.BODY -> HttpLoggingInterceptor.Level.BODY
}
