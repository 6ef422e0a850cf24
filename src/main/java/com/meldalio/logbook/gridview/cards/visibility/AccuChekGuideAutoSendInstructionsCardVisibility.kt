/*
 * Decides whether the auto-send instructions card for the "AccuChekGuide" meter model is shown,
 * reusing the base dismissal, feature-flag and connected-meter checks.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.gridview.cards.implementations.AccuChekGuideAutoSendInstructionsCard

class AccuChekGuideAutoSendInstructionsCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureStore: EnabledFeatureStore,
    glucometerStore: ConnectedGlucometerStore
) :
    BaseAccuChekAutoSendInstructionsCardVisibilty<AccuChekGuideAutoSendInstructionsCard>(
        coreSharePreferences,
        enabledFeatureStore,
        glucometerStore
    ) {

    override fun getDeviceId(): String = "AccuChekGuide"
    override fun getCardType(): String = "accuchek_guide_aviva_auto_send"

    /**
     * This override leaves out the base class's payor-offering flag check. The checks
     * short-circuit left to right, so the meter store is read only for an undismissed card with
     * the flag on.
     */
    override fun isVisible(): Boolean {
        return !isDismissed(getCardType())
                && isFeatureEnabled("F_LOGBOOK_SHOW_AUTOSEND_CARD")
                && isDeviceActive()
    }
}
