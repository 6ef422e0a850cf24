/*
 * Decides whether the care platform connection card is shown on the grid. All four conditions must
 * hold: the card's feature flag is on, no stored connection flag is set, the card has not been
 * dismissed, and the current session is not an account-user session.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.feature.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.logbook.gridview.cards.obsolete.implementations.RocheDiabetesCarePlatformCard

@Deprecated("Will be removed in MAD-5683.")
class RocheDiabetesCarePlatformCardVisibility(
    private val coreSharedPreferences: SharedPreferences,
    private val userSessionProvider: UserSessionProvider,
    enabledFeatureProvider: EnabledFeatureProvider
) : CardVisibility<RocheDiabetesCarePlatformCard>(coreSharedPreferences, enabledFeatureProvider) {

    /**
     * The && chain stops at the first false operand, so the preference and session lookups run
     * only while the earlier checks pass.
     */
    override suspend fun isVisible(): Boolean = isFeatureEnabled(EnabledFeature.RDCP_CONNECTION_CARD)
            && !isRdcpConnected()
            && !isDismissed("roche_diabetes_care_connection")
            && !userSessionProvider.isAccuChekAccountUser

    /**
     * Reads a boolean from the core preferences under the key that a newly created service
     * reports; a missing key reads as false, which means not connected.
     */
    private fun isRdcpConnected()
        = coreSharedPreferences.getBoolean(createRdcpService().localStorageKey, false)
}
