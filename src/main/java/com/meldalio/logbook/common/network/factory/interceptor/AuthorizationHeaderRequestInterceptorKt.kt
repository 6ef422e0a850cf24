/*
 * Builds header name/value pairs from a user authentication, which
 * AuthorizationHeaderRequestInterceptor sets through the Pair-taking header() extension. The
 * meldaLio value comes from the generator. Accu-Chek account values use the raw token, either
 * alone or prefixed with Bearer and a space.
 */
@file:JvmName("AuthorizationHeaderRequestInterceptorKt")

package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator
import com.meldalio.logbook.common.user.usersession.UserAuthentication

/**
 * Generates the 'Authorization' header for a meldaLio authentication.
 */
internal fun UserAuthentication.MeldaLio.createAuthorizationHeader(generator: MeldaLioAuthorizationHeaderValueGenerator): Pair<String, String> =
    AuthorizationHeaderRequestInterceptor.AUTHORIZATION_HEADER_NAME to generator.createFromToken(token.value)

internal fun UserAuthentication.AccuChekAccount.createMeldaLioOIDCTokenHeader() =
    AuthorizationHeaderRequestInterceptor.MELDALIO_OIDC_HEADER_NAME to token.value

internal fun UserAuthentication.AccuChekAccount.createAuthorizationHeader(): Pair<String, String> =
    AuthorizationHeaderRequestInterceptor.AUTHORIZATION_HEADER_NAME to
        "${AuthorizationHeaderRequestInterceptor.AUTHORIZATION_BEARER_NAME} ${token.value}"
