/*
 * Decides whether the Performa auto-send card is shown. The card must not have been dismissed, the
 * auto-send feature flag must be on and the payor offering flag must be off. At least one stored
 * device must be a Performa meter.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.cards.autosend

import android.content.SharedPreferences

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel

@Deprecated("Will be removed in MAD-5683.")
class PerformaAutoSendInstructionsCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<PerformaAutoSendInstructionsCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * Checks run left to right and stop at the first false, so the device store is queried only
     * when all flag checks pass.
     */
    override suspend fun isVisible(): Boolean = !isDismissed(PerformaAutoSendInstructionsCard.CARD_TYPE) &&
            isFeatureEnabled(EnabledFeature.ACCUCHEK_AUTOSEND_CARD) &&
            !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED) &&
            isDeviceConnected()

    private suspend fun isDeviceConnected(): Boolean {

        val deviceList = deviceStore.devices()

        // Compares each device's model identifier with the Performa model object itself. An empty
        // device list yields false.
        return deviceList.any { it.modelIdentifier == AccuChekPerformaDeviceModel }
    }

}
