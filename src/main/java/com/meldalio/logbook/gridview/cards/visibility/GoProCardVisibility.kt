/*
 * Decides whether the GoPro card may appear: the feature flag must be on, the card not dismissed,
 * the user's settings marked expired, and the account created no later than a fixed cutoff.
 */
package com.meldalio.logbook.gridview.cards.visibility

import com.meldalio.logbook.gridview.cards.implementations.GoProCard
import com.meldalio.logbook.objectgraph.Injector

class GoProCardVisibility : CardVisibility<GoProCard>() {

    override fun canBeShown(): Boolean {
        // Settings and creation time are fetched before any check, so this lookup runs even when
        // the flag is off.
        val userSettings = Injector.getCoreComponent().userSettings
        val registrationDate = userSettings.createdAt

        return isFeatureEnabled("F_LOGBOOK_GO_PRO") &&
                !isDismissed(GoProCard.TYPE) &&
                userSettings.hasExpired &&
                registrationDate <= LATEST_REGISTRATION_DATE_UTC
    }

    companion object {
        // 2016.07.17
        private val LATEST_REGISTRATION_DATE_UTC: Long = 1468713600
    }
}
