/*
 * Handles the authentication deep links produced by the matcher. A success first stores its
 * backend as the selected one, then passes the authorization code to the blocking-authentication
 * use case and reports true.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication

import android.app.Activity
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RocheDiabetesAuthenticationDeepLinkNavigator @Inject constructor(
    private val backendStore: BackendStore,
    private val shouldShowRocheDiabetesAuthentication: ShouldShowBlockingRocheDiabetesAuthenticationUseCase,
) : DeepLinkNavigator<Activity, RocheDiabetesAuthenticationDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean =
        link is RocheDiabetesAuthenticationDeepLink

    override suspend fun navigate(
        navigable: Activity,
        link: RocheDiabetesAuthenticationDeepLink,
    ): Boolean {
        // only the link type is logged; the link itself carries the authorization code
        Log.d("RocheDiabetesAuthentication deep-link: ${link.javaClass.simpleName}.")
        return when (link) {
            is RocheDiabetesAuthenticationDeepLink.Success -> {
                // The backend is stored before show is called, so it is already selected when the
                // code is handed on.
                backendStore.selectedBackend = link.backend
                shouldShowRocheDiabetesAuthentication.show(link.authorizationCode)
                true
            }
            is RocheDiabetesAuthenticationDeepLink.Failure -> {
                // Failure takes no action and reports the link as not navigated.
                false
            }
        }
    }
}
