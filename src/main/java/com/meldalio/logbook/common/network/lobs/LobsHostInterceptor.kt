package com.meldalio.logbook.common.network.lobs

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that adds the LOBS client key header to every request.
 */
class LobsHostInterceptor(private val lobClientKey: String) : Interceptor
{
    companion object
    {
        const val LOBS = "lobsInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response
    {
        val interceptedRequest = chain.request().newBuilder()

        // Every request through this interceptor carries the same key value given at construction.
        interceptedRequest.header("X-meldaLio-lobClientKey", lobClientKey)

        return chain.proceed(interceptedRequest.build())
    }
}
