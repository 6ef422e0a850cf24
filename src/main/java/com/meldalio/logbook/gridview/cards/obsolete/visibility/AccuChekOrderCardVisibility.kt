/*
 * Decides whether the Accu-Chek order card may be shown. It is visible only when it is not
 * dismissed under its key, either the Aviva or the Performa order feature is enabled, the payor
 * offering is locked, no Roche device was paired, and the Roche advertising state allows ads.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.gridview.cards.obsolete.implementations.AccuChekOrderCard

@Deprecated(message = "Will be removed in MAD-5683.")
class AccuChekOrderCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val rocheOrderState: RocheOrderState,
    private val glucometerOrderChecker: GlucometerOrderChecker
) : CardVisibility<AccuChekOrderCard>(coreSharePreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // Short-circuit evaluation means the pairing checker and the ad state are consulted only
        // after the dismissal and feature checks pass. Unlike the Guide card, there is no country
        // or Contour Next One check here.
        return !isDismissed("accuchek_ordering") &&
            (isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER) || isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER)) &&
            !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED) &&
            !glucometerOrderChecker.wasAnyRocheDevicePaired() &&
            shouldShowRocheCampaign()
    }

    private fun shouldShowRocheCampaign(): Boolean = rocheOrderState.shouldReceiveRocheAds
}
