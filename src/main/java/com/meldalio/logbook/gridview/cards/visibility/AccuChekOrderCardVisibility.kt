/*
 * Decides whether the generic Accu-Chek order card is shown, combining dismissal state, order
 * feature flags, Roche pairing history and the Roche ad flag.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.gridview.cards.implementations.AccuChekOrderCard

class AccuChekOrderCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val rocheOrderState: RocheOrderState,
    private val glucometerOrderChecker: GlucometerOrderChecker,
) : CardVisibility<AccuChekOrderCard>(
    coreSharePreferences,
    enabledFeatureProvider
) {

    private fun shouldShowRocheCampaign(): Boolean {
        return rocheOrderState.shouldReceiveRocheAds
    }

    /**
     * The card needs either the Aviva or the Performa order flag, not both. A payor offering
     * unlock, any earlier Roche pairing, or the Roche ad flag being off hides it.
     */
    override suspend fun isVisible(): Boolean {
        return (
                !isDismissed("accuchek_ordering")
                        && (isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER)
                        || isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER))
                        && !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)
                        && !glucometerOrderChecker.wasAnyRocheDevicePaired()
                        && shouldShowRocheCampaign()
                )
    }
}
