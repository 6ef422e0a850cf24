/*
 * Opens a connected service's setup page in a web view for the signed-in user and returns how the
 * setup ended. WebAuthenticator takes the provider that a web view has placed in the shared
 * factory and requires an authenticated session. It then picks the base URL and authorization
 * headers by the session's authentication kind. Both are handed to the provider, and the call
 * suspends until the provider returns a ConnectionResult.
 */
package com.meldalio.logbook.common.connectedservice.authenticator

import android.webkit.CookieManager
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.BackendConfiguration
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator
import com.meldalio.logbook.common.network.factory.interceptor.createAuthorizationHeader
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider

internal class WebAuthenticator(
    private val backendStore: BackendStore,
    private val buildConfig: AppBuildConfig,
    private val meldaLioAuthorizationHeaderValueGenerator: MeldaLioAuthorizationHeaderValueGenerator,
    private val userSessionProvider: UserSessionProvider,
    private val webViewAuthenticationProviderFactory: WebViewAuthenticationProviderFactory,
) : Authenticator {

    override suspend fun authenticate(connectedServiceId: String): ConnectionResult {
        // Throws IllegalStateException when no provider has been placed in the factory yet.
        val webViewAuthenticationProvider = checkNotNull(webViewAuthenticationProviderFactory.webViewAuthenticationProvider) {
            "Web View Authentication Provider cannot be null"
        }

        val userSession = userSessionProvider.userSession.value
        // Also smart-casts userSession so its authentication can be read below.
        check(userSession is UserSession.Authenticated) {
            "need to be authenticated"
        }

        // Non-debug builds clear all web view cookies before loading, so no earlier web login
        // carries over.
        if (buildConfig.buildType != BuildType.DEBUG) {
            CookieManager.getInstance().removeAllCookies {}
        }

        val baseUrl = getBaseUrlForUserSession(userSession.authentication)
        // Example: id "abc" loads "<base>/v2/connectedservices/abc/setup".
        val connectionResult = webViewAuthenticationProvider.loadUrlForAuthentication(
            url = "$baseUrl/v2/connectedservices/$connectedServiceId/setup",
            headers = createAuthenticationHeaders(userSession.authentication),
        )

        return connectionResult
    }

    /**
     * The when covers both authentication kinds: AccuChek accounts get the authorization entry
     * plus the API manager's header entries, and MeldaLio gets the authorization entry alone.
     */
    private fun createAuthenticationHeaders(authentication: UserAuthentication): Map<String, String> {
        return when (authentication) {
            is UserAuthentication.AccuChekAccount -> {
                mapOf(
                    authentication.createAuthorizationHeader(),
                ) + (backendStore.selectedBackend.apiManagerConfiguration() as BackendConfiguration.ApiManager).header
            }

            is UserAuthentication.MeldaLio -> {
                mapOf(
                    authentication.createAuthorizationHeader(meldaLioAuthorizationHeaderValueGenerator),
                )
            }
        }
    }

    /**
     * AccuChekAccount uses the API manager configuration; MeldaLio uses meldaLioConfiguration.
     */
    private fun getBaseUrlForUserSession(authentication: UserAuthentication): String = when (authentication) {
        is UserAuthentication.AccuChekAccount -> {
            (backendStore.selectedBackend.apiManagerConfiguration() as BackendConfiguration).getBaseUrl()
        }

        is UserAuthentication.MeldaLio -> {
            (backendStore.selectedBackend.meldaLioConfiguration as BackendConfiguration).getBaseUrl()
        }
    }
}
