/*
 * Holds the settings for building an HTTP service: an optional authenticator, an interceptor set,
 * a redirect flag, a caching flag and a JSON configuration. Each modifier method builds a new
 * plain HttpServiceConfiguration with one setting changed and the others passed through. The
 * receiver is left unchanged, so calls can be chained. A subclass instance passed through these
 * methods comes back as the base class.
 */
package com.meldalio.logbook.common.network.factory

import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceAuthenticator
import com.meldalio.logbook.common.network.factory.json.JsonHttpServiceConfiguration
import okhttp3.Interceptor

open class HttpServiceConfiguration(
    val httpServiceAuthenticator: HttpServiceAuthenticator?,
    val interceptors: Set<Interceptor>,
    val followHttpRedirects: Boolean,
    val enableCaching: Boolean,
    val jsonHttpServiceConfiguration: JsonHttpServiceConfiguration
) {
    /**
     * Existing interceptors go into a fresh set first, then the new ones. Duplicates by equals
     * collapse, and the set keeps insertion order. Example: {A} plus B and A gives {A, B}.
     */
    fun appendInterceptors(vararg additionalInterceptors: Interceptor): HttpServiceConfiguration {
        val newInterceptors = mutableSetOf<Interceptor>()
        newInterceptors.addAll(interceptors)
        newInterceptors.addAll(additionalInterceptors)
        return HttpServiceConfiguration(
            httpServiceAuthenticator = httpServiceAuthenticator,
            interceptors = newInterceptors,
            followHttpRedirects = followHttpRedirects,
            enableCaching = enableCaching,
            jsonHttpServiceConfiguration = jsonHttpServiceConfiguration,
        )
    }

    /**
     * Only turns redirects off. The interceptor set is shared with the receiver rather than
     * copied.
     */
    fun doNotFollowHttpRedirects(): HttpServiceConfiguration =
        HttpServiceConfiguration(
            httpServiceAuthenticator = httpServiceAuthenticator,
            interceptors = interceptors,
            followHttpRedirects = false,
            enableCaching = enableCaching,
            jsonHttpServiceConfiguration = jsonHttpServiceConfiguration,
        )

    /**
     * Replaces only the JSON configuration. Every other setting is reused from the receiver as is.
     */
    fun jsonConfiguration(configuration: JsonHttpServiceConfiguration): HttpServiceConfiguration =
        HttpServiceConfiguration(
            httpServiceAuthenticator = httpServiceAuthenticator,
            interceptors = interceptors,
            followHttpRedirects = followHttpRedirects,
            enableCaching = enableCaching,
            jsonHttpServiceConfiguration = configuration,
        )
}
