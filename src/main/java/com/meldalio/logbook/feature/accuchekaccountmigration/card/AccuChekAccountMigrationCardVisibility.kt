/*
 * Decides whether the Accu-Chek account migration card is shown, using two feature flags and the
 * current user session.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.card

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser

@Deprecated(message = "Will be removed in MAD-5683.")
class AccuChekAccountMigrationCardVisibility(
    coreSharedPreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val userSessionProvider: UserSessionProvider,
) : CardVisibility<AccuChekAccountMigrationCard>(coreSharedPreferences, enabledFeatureProvider) {
    /**
     * Checked left to right with short-circuiting. With either flag off the session is never
     * consulted. With both flags on and isAccuChekAccountUser true, the result is still false.
     */
    override suspend fun isVisible(): Boolean {
        return isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION) &&
                isFeatureEnabled(EnabledFeature.ACCUCHEK_ACCOUNT_MIGRATION_CARD) &&
                !userSessionProvider.isAccuChekAccountUser
    }
}
