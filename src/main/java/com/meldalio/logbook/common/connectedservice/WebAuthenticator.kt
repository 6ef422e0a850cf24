/*
 * Runs the web-based setup flow for a connected service. It requires a web view provider and an
 * authenticated session, clears cookies outside debug builds, then loads the backend setup page
 * with authorization headers and returns the provider's ConnectionResult. The session's
 * authentication kind, MeldaLio or RocheDiabetes, decides both the base URL and the headers.
 */
package com.meldalio.logbook.common.connectedservice

import android.webkit.CookieManager
import com.meldalio.buildconfig.AppBuildConfig
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.MeldaLioAuthorizationHeaderValueGenerator
import com.meldalio.logbook.common.network.factory.interceptor.createAuthorizationHeader
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider

class WebAuthenticator(
    private val backendStore: BackendStore,
    private val buildConfig: AppBuildConfig,
    private val meldaLioAuthorizationHeaderValueGenerator: MeldaLioAuthorizationHeaderValueGenerator,
    private val userSessionProvider: UserSessionProvider,
    private val webViewAuthenticationProviderFactory: WebViewAuthenticationProviderFactory,
): Authenticator {
    override suspend fun authenticate(connectedServiceId: String): ConnectionResult {
        // Throws IllegalStateException when the factory returns no provider.
        val webViewAuthenticationProvider = checkNotNull(webViewAuthenticationProviderFactory.getWebViewAuthenticationProvider()) { "Web View Authentication Provider cannot be null" }
        val userSession = userSessionProvider.userSession.value
        // The check throws for any session that is not Authenticated and smart-casts userSession,
        // so its authentication can be read below.
        check(userSession is UserSession.Authenticated) { "need to be authenticated" }
        // always remove all existing cookies but in debug
        if (buildConfig.buildType != BuildType.DEBUG) {
            val cookieManager = CookieManager.getInstance()
            // Cookie removal runs asynchronously with an empty callback, and the page load does
            // not wait for it.
            cookieManager.removeAllCookies { /*nop*/ }
        }
        // For example, id abc gives the URL base/v2/connectedservices/abc/setup.
        val baseUrl = getBaseUrlForUserSession(userSession.authentication)
        return webViewAuthenticationProvider.loadUrlForAuthentication(
                "${baseUrl}/v2/connectedservices/${connectedServiceId}/setup",
                createAuthenticationHeaders(userSession.authentication)
        )
    }

    private fun getBaseUrlForUserSession(userSession: UserAuthentication) = when (userSession) {
        is UserAuthentication.MeldaLio -> backendStore.selectedBackend.meldaLioConfiguration.getBaseUrl()
        is UserAuthentication.RocheDiabetes -> backendStore.selectedBackend.apiManagerConfiguration().getBaseUrl()
    }

    /**
     * MeldaLio sends a single authorization header built by the value generator. RocheDiabetes
     * adds the API manager configuration's headers, and because map plus overwrites, those headers
     * win on any duplicate key.
     */
    private fun createAuthenticationHeaders(userSession: UserAuthentication) = when (userSession) {
        is UserAuthentication.MeldaLio -> {
            mapOf(createAuthorizationHeader(userSession, meldaLioAuthorizationHeaderValueGenerator))
        }
        is UserAuthentication.RocheDiabetes -> {
            mapOf(createAuthorizationHeader(userSession)) +
                backendStore.selectedBackend.apiManagerConfiguration().header
        }
    }
}
