/*
 * Shared base for authorized HTTP service configurations. It forwards the given authenticator,
 * four interceptors, the same true and false flags as the anonymous configuration, and a create()
 * result from the JSON configuration. The authorized backend-configuration and
 * authorization-header interceptors take the place of the anonymous backend interceptor. The
 * subclasses in this document forward their arguments by name and differ in constructor only by
 * authenticator type.
 */
package com.meldalio.logbook.common.network.factory

import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceAuthenticator
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration

/**
 * Sealed, so direct subclasses must sit in this module and package; each construction calls
 * create() once for its own JSON value.
 */
sealed class AuthorizedHttpServiceConfiguration(
    httpServiceAuthenticator: HttpServiceAuthenticator,
    authorizedBackendConfigurationInterceptor: AuthorizedBackendConfigurationInterceptor,
    authorizationHeaderRequestInterceptor: AuthorizationHeaderRequestInterceptor,
    clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
    acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
    defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration
) : HttpServiceConfiguration(
    httpServiceAuthenticator,
    setOf(
        authorizedBackendConfigurationInterceptor,
        authorizationHeaderRequestInterceptor,
        clientDetailsHeaderInterceptor,
        acceptLanguageHeaderRequestInterceptor,
    ),
    true,
    false,
    defaultKotlinXJsonHttpServiceConfiguration.create()
)
