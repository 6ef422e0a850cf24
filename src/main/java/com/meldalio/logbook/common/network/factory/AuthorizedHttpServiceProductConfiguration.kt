/*
 * Authorized HTTP service configuration that supplies a product authenticator. Every constructor
 * argument is forwarded by name to the sealed base class. That class assembles the authenticator
 * slot, the four-interceptor set and the JSON value, so this class declares no properties or state
 * of its own.
 */
package com.meldalio.logbook.common.network.factory

import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceProductAuthenticator
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration

/**
 * It has no scope annotation, unlike the user variant. Because arguments are passed by name,
 * reordering the base constructor's parameters leaves each value in its place; renaming a
 * parameter breaks this call.
 */
class AuthorizedHttpServiceProductConfiguration(
    httpServiceAuthenticator: HttpServiceProductAuthenticator,
    authorizedBackendConfigurationInterceptor: AuthorizedBackendConfigurationInterceptor,
    authorizationHeaderRequestInterceptor: AuthorizationHeaderRequestInterceptor,
    clientDetailsHeaderInterceptor: ClientDetailsHeaderRequestInterceptor,
    acceptLanguageHeaderRequestInterceptor: AcceptLanguageHeaderRequestInterceptor,
    defaultKotlinXJsonHttpServiceConfiguration: DefaultKotlinXJsonHttpServiceConfiguration
) : AuthorizedHttpServiceConfiguration(
    httpServiceAuthenticator = httpServiceAuthenticator,
    authorizedBackendConfigurationInterceptor = authorizedBackendConfigurationInterceptor,
    authorizationHeaderRequestInterceptor = authorizationHeaderRequestInterceptor,
    clientDetailsHeaderInterceptor = clientDetailsHeaderInterceptor,
    acceptLanguageHeaderRequestInterceptor = acceptLanguageHeaderRequestInterceptor,
    defaultKotlinXJsonHttpServiceConfiguration = defaultKotlinXJsonHttpServiceConfiguration
)
