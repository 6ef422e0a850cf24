/*
 * Supplies only the Performa-specific card type and device id strings. The visibility rule itself
 * comes from BaseAccuChekAutoSendInstructionsCardVisibilty, which receives the preferences,
 * feature store and glucometer store unchanged.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.gridview.cards.implementations.PerformaAutoSendInstructionsCard

class PerformaAutoSendInstructionsCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureStore: EnabledFeatureStore,
    glucometerStore: ConnectedGlucometerStore,
) : BaseAccuChekAutoSendInstructionsCardVisibilty<PerformaAutoSendInstructionsCard>(
        coreSharePreferences, enabledFeatureStore, glucometerStore
    ) {
    override val cardType: String
        get() = "accuchek_performa_auto_send"

    /**
     * This is the same device id string that CardsVisibilityService passes when configuring the
     * Performa pairing card.
     */
    override val deviceId: String
        get() = "AccuChekPerforma"
}
