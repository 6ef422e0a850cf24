/*
 * Decides whether AccuChekGuideAutoSendInstructionsCard is shown. It combines the inherited
 * dismissal and feature-flag checks with a DeviceStore query for a device of
 * AccuChekGuideDeviceModel.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.cards.autosend

import android.content.SharedPreferences

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel

@Deprecated("Will be removed in MAD-5683.")
internal class AccuChekGuideAutoSendInstructionsCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<AccuChekGuideAutoSendInstructionsCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * Unlike the Aviva visibility check, PAYOR_OFFERING_UNLOCKED is not consulted here. The device
     * query runs last, only after the cheaper checks pass.
     */
    override suspend fun isVisible(): Boolean {
        return !isDismissed(AccuChekGuideAutoSendInstructionsCard.CARD_TYPE)
                && isFeatureEnabled(EnabledFeature.ACCUCHEK_AUTOSEND_CARD)
                && isDeviceConnected()
    }

    private suspend fun isDeviceConnected(): Boolean {
        // Any one matching device is enough; no stored devices means false.
        return deviceStore.devices().any { it.modelIdentifier == AccuChekGuideDeviceModel }
    }
}
