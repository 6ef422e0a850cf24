/*
 * Redirects a request to a configured backend and applies that backend's headers. If the Retrofit
 * method carries UseProductSpecificBaseUrl, that product's base URL is used; otherwise the default
 * one is. The original encoded path and query are kept.
 */
@file:JvmName("BackendConfigurationInterceptorKt")

package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import com.meldalio.logbook.common.network.factory.UseProductSpecificBaseUrl
import okhttp3.Request
import retrofit2.Invocation

internal fun Request.adjustRequestWith(
    backendHttpConfiguration: BackendHttpConfiguration,
    isClinicalTrialBuild: Boolean
): Request {
    val product = tag(Invocation::class.java)
        ?.method()
        ?.getAnnotation(UseProductSpecificBaseUrl::class.java)
        ?.product

    val baseUrl = product?.let { backendHttpConfiguration.getBaseUrl(it) } ?: backendHttpConfiguration.getBaseUrl()

    val requestBuilder = newBuilder()
    // The target is the base URL text followed by the original encoded path, resolved against the
    // original URL. For example, base B and path /v1/items give B/v1/items. A result that cannot
    // be parsed gives null and throws here.
    val urlBuilder = url.newBuilder(baseUrl + url.encodedPath)
        ?: throw IllegalArgumentException("Malformed url. HttpUrl.Builder creation must be successful to continue.")

    urlBuilder.encodedQuery(url.encodedQuery)
    requestBuilder.url(urlBuilder.build())

    val headers = backendHttpConfiguration.getHeader(isClinicalTrialBuild)
    // header() overwrites existing values of the same name, so configuration headers win over
    // earlier ones.
    for ((key, value) in headers) {
        requestBuilder.header(key, value)
    }

    return requestBuilder.build()
}
