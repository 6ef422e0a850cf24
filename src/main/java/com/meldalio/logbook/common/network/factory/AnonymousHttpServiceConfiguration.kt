/*
 * Builds the HTTP service configuration for calls made without a signed-in identity: no
 * authenticator, three interceptors, and the value returned by the injected JSON configuration's
 * create().
 */
package com.meldalio.logbook.common.network.factory

import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AnonymousBackendConfigurationInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration

/**
 * Arguments are positional and mirror the authorized base, except that the first slot is null and
 * the set has no authorization-header interceptor; setOf keeps listing order.
 */
class AnonymousHttpServiceConfiguration(
    anonymousBackendConfigurationInterceptor: AnonymousBackendConfigurationInterceptor,
    clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
    acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
    defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration
) : HttpServiceConfiguration(
    null,
    setOf(
        anonymousBackendConfigurationInterceptor,
        clientDetailsHeaderInterceptor,
        acceptLanguageHeaderRequestInterceptor,
    ),
    true,
    false,
    defaultKotlinXJsonHttpServiceConfiguration.create()
)
