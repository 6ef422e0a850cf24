/*
 * Opens Roche Diabetes account web content for these deep links after checking the user session.
 * canNavigate accepts sign-in and email verification only for unauthenticated users and accepts
 * password reset in any session. navigate stores the link's backend in BackendStore, then starts
 * RocheDiabetesAccountActivity with the matching content. For password reset, navigate first syncs
 * user settings when the user is authenticated, then reads the session again and opens the page
 * only for unauthenticated or invalidated sessions.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink

import android.app.Activity
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.rochediabetesaccount.RocheDiabetesAccountActivity
import com.meldalio.logbook.common.rochediabetesaccount.web.RocheDiabetesWebContent
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionStore
import com.meldalio.monitoring.log.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RocheDiabetesWebDeepLinkNavigator @Inject constructor(
    private val backendStore: BackendStore,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionStore: UserSessionStore
) : DeepLinkNavigator<Activity, RocheDiabetesWebDeepLink> {

    /**
     * Links of other types return false before the when runs. For example, a SignIn link while the
     * session is Authenticated returns false.
     */
    override fun canNavigate(link: DeepLink): Boolean =
        link is RocheDiabetesWebDeepLink && when (link) {
            is RocheDiabetesWebDeepLink.SignIn,
            is RocheDiabetesWebDeepLink.EmailVerification,
            -> userSessionStore.userSession.value is UserSession.Unauthenticated
            is RocheDiabetesWebDeepLink.ResetPassword -> true // no restriction by UserSession
        }

    /**
     * The result tells the caller whether the link was handled. SignIn and EmailVerification
     * always return true here and rely on canNavigate for the session check.
     */
    override suspend fun navigate(navigable: Activity, link: RocheDiabetesWebDeepLink): Boolean =
        when (link) {
            is RocheDiabetesWebDeepLink.SignIn -> {
                // Set before the activity starts, so the selection is already in place when it
                // opens.
                backendStore.selectedBackend = link.backend
                RocheDiabetesAccountActivity.startWebContent(navigable, RocheDiabetesWebContent.Login)

                true
            }

            is RocheDiabetesWebDeepLink.EmailVerification -> {
                backendStore.selectedBackend = link.backend
                RocheDiabetesAccountActivity.startWebContent(
                    navigable,
                    RocheDiabetesWebContent.EmailVerification(link.url)
                )
                true
            }

            is RocheDiabetesWebDeepLink.ResetPassword -> {
                // Sync user settings first so the session state reflects the latest backend state
                if (userSessionStore.userSession.value is UserSession.Authenticated) {
                    syncCoordinator.syncAndAwait(UserSettingsSyncSubject::class.java)
                }
                // Read after the sync, so an Authenticated session that the sync turned into
                // InvalidatedAuthentication can still open the reset page, while one that is still
                // Authenticated is refused.
                when (val session = userSessionStore.userSession.value) {
                    is UserSession.InvalidatedAuthentication -> {
                        backendStore.selectedBackend = link.backend
                        RocheDiabetesAccountActivity.startWebContent(
                            navigable,
                            RocheDiabetesWebContent.ResetPassword(link.url)
                        )
                        true
                    }

                    is UserSession.Unauthenticated -> {
                        backendStore.selectedBackend = link.backend
                        RocheDiabetesAccountActivity.startWebContent(
                            navigable,
                            RocheDiabetesWebContent.ResetPassword(link.url)
                        )
                        true
                    }

                    is UserSession.PendingAuthentication,
                    is UserSession.Authenticated -> {
                        // Returning false reports the link as not handled. PendingAuthentication
                        // gets no sync first, since only Authenticated triggers one.
                        Log.d("Cannot open RocheDiabetes ResetPassword deep-link because UserSession is $session.")
                        false
                    }
                }
            }
        }
}
