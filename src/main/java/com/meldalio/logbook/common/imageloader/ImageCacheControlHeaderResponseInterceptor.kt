/*
 * OkHttp interceptor that sends the request unchanged and rewrites each response's caching headers
 * to mark it privately cacheable for one day.
 */
package com.meldalio.logbook.common.imageloader

import okhttp3.Interceptor
import okhttp3.Response

class ImageCacheControlHeaderResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = with (chain.proceed(chain.request()).newBuilder()) {
        removeHeader(PRAGMA_HEADER_NAME)
        removeHeader(EXPIRES_HEADER_NAME)
        removeHeader(DATE_HEADER_NAME)
        removeHeader(CACHE_CONTROL_HEADER_NAME)
        // With 60 * 60 * 24 this yields "private, max-age=86400".
        header(CACHE_CONTROL_HEADER_NAME, "private, max-age=$ONE_DAY_IN_SECONDS")
        build()
    }

    companion object {
        const val ONE_DAY_IN_SECONDS = 60 * 60 * 24
        const val PRAGMA_HEADER_NAME = "Pragma"
        const val EXPIRES_HEADER_NAME = "Expires"
        const val DATE_HEADER_NAME = "Date"
        const val CACHE_CONTROL_HEADER_NAME = "Cache-Control"
    }
}
