/*
 * Authorized HTTP service configuration that supplies a user authenticator and is annotated with
 * UserScope. Apart from that annotation and the authenticator type, it matches the product
 * variant. Every argument goes by name to the sealed base, which fills the authenticator slot,
 * builds the interceptor set and creates the JSON value.
 */
package com.meldalio.logbook.common.network.factory

import com.meldalio.logbook.common.network.factory.authenticator.HttpServiceUserAuthenticator
import com.meldalio.logbook.common.network.factory.interceptor.AcceptLanguageHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizationHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.AuthorizedBackendConfigurationInterceptor
import com.meldalio.logbook.common.network.factory.interceptor.ClientDetailsHeaderRequestInterceptor
import com.meldalio.logbook.common.network.factory.json.DefaultKotlinXJsonHttpServiceConfiguration
import com.meldalio.logbook.common.user.userscope.di.UserScope

/**
 * Only the authenticator parameter type separates this constructor from the product one, so
 * passing a product authenticator here fails to compile instead of being mixed up silently.
 */
@UserScope
class AuthorizedHttpServiceUserConfiguration(
    httpServiceAuthenticator: HttpServiceUserAuthenticator,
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
