/*
 * Decides whether the AccuChekUserMigratedCard is shown. It is shown only when the current session
 * is authenticated with an AccuChek account, the session type is LoggedIn with
 * authenticationMigrated set, and the card has not been dismissed under "accu_chek_user_migrated".
 * The session is read from userSessionProvider each time isVisible runs.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.gridview.cards.implementations.AccuChekUserMigratedCard

class AccuChekUserMigratedCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
) : CardVisibility<AccuChekUserMigratedCard>(
    coreSharedPreferences,
    enabledFeatureProvider,
) {

    override suspend fun isVisible(): Boolean {
        // Because && short-circuits, the dismissal lookup runs only for migrated AccuChek
        // sessions.
        return wasMigratedToAccuChekAccount && !isDismissed("accu_chek_user_migrated")
    }

    /**
     * A getter with no backing field, so it is recomputed on every read and follows the current
     * session value.
     */
    private val wasMigratedToAccuChekAccount: Boolean
        get() {
            // State of currently logged in user
            return when (val userSession = userSessionProvider.userSession.value) {
                is UserSession.Authenticated -> {
                    when (userSession.authentication) {
                        // We are logged in with an AccuChek account?
                        is UserAuthentication.AccuChekAccount -> {
                            // We have just been migrated?
                            val sessionType = userSession.sessionType
                            // Any session type other than LoggedIn yields false, even for an
                            // AccuChek account.
                            when (sessionType) {
                                is UserSession.Authenticated.SessionType.LoggedIn -> sessionType.authenticationMigrated
                                else -> false
                            }
                        }

                        else -> false
                    }
                }

                else -> false
            }
        }
}
