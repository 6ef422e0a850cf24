/*
 * Decides whether the account-merge card shows: it appears only when the current session is a
 * logged-in RocheDiabetes session marked as migrated and the card has not been dismissed under
 * CARD_KEY.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserAuthentication
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSession.Authenticated.SessionType.LoggedIn
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.gridview.cards.implementations.RocheDiabetesUserMergeCard

class RocheDiabetesUserMergeCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
) : CardVisibility<RocheDiabetesUserMergeCard>(coreSharedPreferences, enabledFeatureProvider) {

    /**
     * Recomputed on every access from the provider's current session, so it follows session
     * changes; unauthenticated sessions, other authentication types or non-LoggedIn session types
     * all give false.
     */
    private val wasMigratedToRocheDiabetes: Boolean
        get() {
            val userSession = userSessionProvider.userSession.value
            return when (userSession) {
                is UserSession.Authenticated if (
                    userSession.authentication is UserAuthentication.RocheDiabetes
                        && userSession.sessionType is LoggedIn
                    ) -> (userSession.sessionType as LoggedIn).authenticationMigrated
                else -> false
            }
        }

    override suspend fun isVisible(): Boolean {
        // Because of short-circuiting, isDismissed is consulted only once the migration check
        // passes.
        return wasMigratedToRocheDiabetes
            && !isDismissed(CARD_KEY)
    }

    companion object {
        /**
         * Renaming this key changes which stored dismissal isDismissed looks up.
         */
        internal const val CARD_KEY: String = "roche_diabetes_account_merge"
    }
}
