/*
 * Supplies the model string and dismissal key for the Aviva auto-send card. Visibility comes
 * wholly from the inherited base rule, including the payor-offering check.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.gridview.cards.implementations.AvivaAutoSendInstructionsCard

class AvivaAutoSendInstructionsCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureStore: EnabledFeatureStore,
    glucometerStore: ConnectedGlucometerStore
) :
    BaseAccuChekAutoSendInstructionsCardVisibilty<AvivaAutoSendInstructionsCard>(
        coreSharePreferences,
        enabledFeatureStore,
        glucometerStore
    ) {

    /**
     * Matched by equality against each connected meter's model, so it must equal the stored model
     * string exactly.
     */
    override fun getDeviceId(): String = "AccuChekAviva"

    /**
     * Key kept in the dismissed-cards set, bare or followed by ":" and a timestamp.
     */
    override fun getCardType(): String = "accuchek_aviva_auto_send"
}
