/*
 * Adds authentication headers to each request from the current user session and fails the call
 * when there is no usable session. The session is read once per call and reduced to a
 * UserAuthentication. That authentication's extension functions then build the header pairs. For
 * Accu-Chek accounts, a second token header is added only when the Retrofit method being called
 * carries the marker annotation.
 */
package com.meldalio.logbook.common.network.factory.interceptor

import com.meldalio.logbook.common.network.factory.AddAccuChekAccountOIDCTokenForMeldaLioBackend
import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import java.io.IOException

class AuthorizationHeaderRequestInterceptor(
    private val meldaLioAuthorizationHeaderValueGenerator: MeldaLioAuthorizationHeaderValueGenerator,
    private val userSessionProvider: UserSessionProvider
) : Interceptor {
    /**
     * Both exceptions extend IOException, so they reach the caller through the call's normal
     * IOException failure path.
     */
    internal class UnauthenticatedUserSessionException : IOException("User is not authenticated, calls cannot succeed.")
    internal class InvalidatedUserSessionException : IOException("UserSession is invalidated, calls cannot succeed.")

    private fun shouldAddAccuChekAccountOIDCTokenForMeldaLioBackend(request: Request): Boolean {
        /**
         * Retrofit sets the Invocation tag. When the tag is absent, this check yields false and no
         * extra token header is added.
         */
        val invocation = request.tag(Invocation::class.java)
        val methodHasAnnotation = invocation?.method()?.getAnnotation(AddAccuChekAccountOIDCTokenForMeldaLioBackend::class.java) != null
        return methodHasAnnotation
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Pending and authenticated sessions both supply credentials, so requests can go out
        // before authentication finishes. Unauthenticated and invalidated sessions fail the call
        // before it is sent.
        val authentication = when (val userSession = userSessionProvider.userSession.value) {
            is UserSession.Unauthenticated -> throw UnauthenticatedUserSessionException()
            is UserSession.PendingAuthentication -> userSession.pendingAuthentication
            is UserSession.Authenticated -> userSession.authentication
            is UserSession.InvalidatedAuthentication -> throw InvalidatedUserSessionException()
        }

        val request: Request = chain.request()
        val requestBuilder = request.newBuilder()

        when (authentication) {
            is UserAuthentication.MeldaLio -> {
                // The meldaLio header value comes entirely from the generator.
                requestBuilder.header(authentication.createAuthorizationHeader(meldaLioAuthorizationHeaderValueGenerator))
            }
            is UserAuthentication.AccuChekAccount -> {
                // For token abc the value is "Bearer abc". header() replaces any Authorization
                // value already set.
                requestBuilder.header(authentication.createAuthorizationHeader())
                if (shouldAddAccuChekAccountOIDCTokenForMeldaLioBackend(request)) {
                    requestBuilder.header(authentication.createMeldaLioOIDCTokenHeader())
                }
            }
        }

        return chain.proceed(request = requestBuilder.build())
    }

    companion object {
        internal const val AUTHORIZATION_HEADER_NAME = "Authorization"
        internal const val AUTHORIZATION_BEARER_NAME = "Bearer"
        internal const val MELDALIO_OIDC_HEADER_NAME = "X-meldaLio-OIDC-access-token"
    }
}
