/*
 * Sends the change password flow to one of two screens depending on how the current user signed
 * in. On start it reads the session and requires it to be authenticated. It then opens either the
 * account web content or the in-app form. Both destinations receive the args' onClose callback, so
 * either screen can end the flow. navigator and args come from the Coordinator base.
 */
package com.meldalio.logbook.feature.changepassword

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountArgs
import com.meldalio.logbook.common.accuchekaccount.AccuChekAccountCoordinator
import com.meldalio.logbook.common.accuchekaccount.web.AccuChekAccountWebContent
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.changepassword.meldalio.MeldaLioChangePasswordFragment

class ChangePasswordCoordinator(
    private val accuChekAccount: CoordinatorDestination<AccuChekAccountCoordinator, AccuChekAccountArgs>,
    private val userSessionProvider: UserSessionProvider,
) : Coordinator<ChangePasswordArgs>() {

    private fun goToAccuChekAccountChangePassword() {
        // The close callback is packed into the web content args, so the account screen itself can
        // end the flow.
        navigator.goToInternal(
            accuChekAccount,
            AssumableFutureLocation(),
            AccuChekAccountArgs.Content(AccuChekAccountWebContent.ChangePassword, args.onClose),
        )
    }

    private fun goToMeldaLioChangePassword() {
        // Here onClose is wrapped in the fragment's Args lambda rather than passed directly.
        navigator.goToInternal(
            MeldaLioChangePasswordFragment,
            AssumableFutureLocation(),
            MeldaLioChangePasswordFragment.Args { args.onClose.invoke() },
        )
    }

    override fun onStart() {
        // The session is read once as a snapshot, so a later change in session does not reroute
        // the flow.
        val session = userSessionProvider.userSession.value
        // check throws IllegalStateException when no user is signed in. Its smart cast is what
        // lets the when below read authentication.
        check(session is UserSession.Authenticated) { "Need to be authenticated to change password." }
        when (session.authentication) {
            is UserAuthentication.MeldaLio -> {
                goToMeldaLioChangePassword()
            }
            is UserAuthentication.AccuChekAccount -> {
                goToAccuChekAccountChangePassword()
            }
        }
    }
}
