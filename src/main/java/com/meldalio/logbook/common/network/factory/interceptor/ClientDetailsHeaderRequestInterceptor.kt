/*
 * Sets the User-Agent header and a client-details header on every request. Both are built from the
 * same ClientInfo and passed through sanitizeHeaderValue first.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.logbook.common.network.factory.model.ClientInfo
import com.meldalio.logbook.common.network.factory.model.toClientDetails
import com.meldalio.logbook.common.network.factory.model.toUserAgent
import com.meldalio.logbook.common.network.factory.sanitizeHeaderValue
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the 'User-Agent' and 'X-meldaLio-Client-Details' headers to the request,
 * using the information from the [ClientInfo].
 */
class ClientDetailsHeaderRequestInterceptor(
    private val clientInfo: ClientInfo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // header() replaces rather than appends, so the request carries a single value for each of
        // these two headers.
        requestBuilder.header(
            name = USER_AGENT_HEADER_NAME,
            value = clientInfo.toUserAgent().sanitizeHeaderValue()
        )
        requestBuilder.header(
            name = CLIENT_DETAILS_HEADER_NAME,
            value = clientInfo.toClientDetails().sanitizeHeaderValue()
        )
        return chain.proceed(request = requestBuilder.build())
    }

    companion object {
        internal const val USER_AGENT_HEADER_NAME = "User-Agent"
        internal const val CLIENT_DETAILS_HEADER_NAME = "X-meldaLio-Client-Details"
    }
}
