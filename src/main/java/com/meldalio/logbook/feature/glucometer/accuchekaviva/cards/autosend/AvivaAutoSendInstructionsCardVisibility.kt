/*
 * Decides whether AvivaAutoSendInstructionsCard is shown. It combines the dismissal and
 * feature-flag checks inherited from CardVisibility with a DeviceStore lookup for a stored device
 * of the AccuChekAvivaDeviceModel model.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.cards.autosend

import android.content.SharedPreferences

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel

@Deprecated("Will be removed in MAD-5683.")
internal class AvivaAutoSendInstructionsCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<AvivaAutoSendInstructionsCard>(coreSharePreferences, enabledFeatureProvider) {

    /**
     * Conditions run left to right and stop at the first false one. The suspending device query
     * therefore runs only when the card is undismissed, ACCUCHEK_AUTOSEND_CARD is on and
     * PAYOR_OFFERING_UNLOCKED is off.
     */
    override suspend fun isVisible(): Boolean {
        return !isDismissed(AvivaAutoSendInstructionsCard.CARD_TYPE)
                && isFeatureEnabled(EnabledFeature.ACCUCHEK_AUTOSEND_CARD)
                && !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)
                && isDeviceConnected()
    }

    private suspend fun isDeviceConnected(): Boolean {
        // True if any stored device has this model identifier. An empty device list gives false.
        return deviceStore.devices().any { it.modelIdentifier == AccuChekAvivaDeviceModel }
    }
}
