/*
 * Builds extra HTTP headers for a Roche Diabetes web page. Only ChangePassword content gets
 * headers; all other content gets an empty map. The headers combine the current session's account
 * credentials with the header that the selected backend's account configuration returns for
 * clinical-trial or regular builds.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.network.factory.interceptor.createAuthorizationHeader
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import javax.inject.Inject

class ProvideRocheDiabetesWebContentHeaderUseCase @Inject constructor(
    private val backendStore: BackendStore,
    private val userSessionProvider: UserSessionProvider,
    private val isClinicalTrialBuild: IsClinicalTrialBuildUseCase,
) {
    operator fun invoke(webContent: RocheDiabetesWebContent): Map<String, String> {
        return if (webContent is RocheDiabetesWebContent.ChangePassword) {
            buildHeaderValues(userSessionProvider)
        } else {
            emptyMap()
        }
    }

    /**
     * Throws IllegalStateException through error() unless the session is authenticated with an
     * AccuChekAccount, so callers must only request ChangePassword headers for such users.
     */
    private fun buildHeaderValues(userSessionProvider: UserSessionProvider): Map<String, String> {
        // Reads the session value at call time, so the headers reflect whoever is signed in when
        // the page is opened.
        val userSession = userSessionProvider.userSession.value
        val authenticated =
            (userSession as? UserSession.Authenticated) ?: error("Need to be authenticated to change password.")
        val userAuthentication = authenticated.authentication
        val rocheDiabetesAuthentication = (userAuthentication as? UserAuthentication.AccuChekAccount)
            ?: error("Need to be a RocheDiabetes user to change password in RocheDiabetes WebView.")

        // Map addition lets the backend configuration's entries replace any same-named header from
        // the left-hand map.
        return mapOf(
            rocheDiabetesAuthentication.createAuthorizationHeader(),
            ACCESS_TOKEN_HEADER_NAME to rocheDiabetesAuthentication.token.value
        ) + backendStore.selectedBackend.accuChekAccountConfiguration.getHeader(isClinicalTrialBuild())
    }

    companion object {
        /**
         * Public so other code can refer to the header that carries the raw access token.
         */
        const val ACCESS_TOKEN_HEADER_NAME = "X-meldaLio-OIDC-access-token"
    }
}
