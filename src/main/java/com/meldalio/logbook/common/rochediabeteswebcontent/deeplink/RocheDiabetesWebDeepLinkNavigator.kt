/*
 * Sends matched web deep links to the web activity, but only while no user is signed in. Each
 * branch stores the link's backend as the selected backend, starts the web activity with the
 * matching content, and then finishes the calling activity and those below it with the same
 * affinity. The web screen is left as the remaining screen.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink

import android.app.Activity
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebActivity
import com.meldalio.logbook.common.rochediabeteswebcontent.RocheDiabetesWebContent
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RocheDiabetesWebDeepLinkNavigator @Inject constructor(
    private val backendStore: BackendStore,
    private val userSessionProvider: UserSessionProvider,
) : DeepLinkNavigator<Activity, RocheDiabetesWebDeepLink> {

    /**
     * Read on each call, so canNavigate reflects the session state at the moment it is asked.
     */
    private val isUserUnauthenticated: Boolean
        get() = userSessionProvider.userSession.value is UserSession.Unauthenticated

    /**
     * navigate does not recheck the session, so callers must ask canNavigate first to keep links
     * from switching a signed-in user's backend.
     */
    override fun canNavigate(link: DeepLink): Boolean =
        link is RocheDiabetesWebDeepLink && isUserUnauthenticated

    override suspend fun navigate(navigable: Activity, link: RocheDiabetesWebDeepLink): Boolean {
        when (link) {
            is RocheDiabetesWebDeepLink.EmailVerification -> {
                // The backend is set before the activity starts, so the web screen opens against
                // the backend named by the link.
                backendStore.selectedBackend = link.backend
                RocheDiabetesWebActivity.start(
                    activity = navigable,
                    webContent = RocheDiabetesWebContent.EmailVerification(link.url)
                )
                // Called after start, so the new activity is already launched when the existing
                // ones are cleared.
                navigable.finishAffinity()
            }
            is RocheDiabetesWebDeepLink.ResetPassword -> {
                backendStore.selectedBackend = link.backend
                RocheDiabetesWebActivity.start(
                    activity = navigable,
                    webContent = RocheDiabetesWebContent.ResetPassword(link.url)
                )
                navigable.finishAffinity()
            }
            is RocheDiabetesWebDeepLink.SignIn -> {
                backendStore.selectedBackend = link.backend
                RocheDiabetesWebActivity.start(
                    activity = navigable,
                    webContent = RocheDiabetesWebContent.Login
                )
                navigable.finishAffinity()
            }
        }
        // Always reports success; failures surface only as exceptions from the calls above.
        return true
    }
}
