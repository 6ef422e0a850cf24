/*
 * Decides whether the grid shows the RDCP connection card. The connection state is a boolean read
 * from the same shared preferences that are passed to the base CardVisibility.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.features.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.logbook.gridview.cards.implementations.RocheDiabetesCarePlatformCard

internal class RocheDiabetesCarePlatformCardVisibility(
    private val coreSharedPreferences: SharedPreferences,
    private val userSessionProvider: UserSessionProvider,
    enabledFeatureProvider: EnabledFeatureProvider,
) : CardVisibility<RocheDiabetesCarePlatformCard>(
    coreSharePreferences = coreSharedPreferences,
    enabledFeatureProvider = enabledFeatureProvider
) {
    /**
     * Reads the flag stored under the key of a newly created RDCP service. A missing key counts as
     * not connected.
     */
    private fun isRdcpConnected(): Boolean =
        coreSharedPreferences.getBoolean(createRdcpService().localStorageKey, false)

    override suspend fun isVisible(): Boolean {
        // The checks short-circuit from left to right, so the later ones run only when the feature
        // flag is enabled. Any single failing check hides the card.
        return isFeatureEnabled(EnabledFeature.RDCP_CONNECTION_CARD)
            && !isRdcpConnected()
            && !isDismissed("roche_diabetes_care_connection")
            && !userSessionProvider.isAccuChekAccountUser
    }
}
