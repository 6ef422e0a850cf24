/*
 * Shows the multi-device account card only when the detector reports pediatricClaimEnabled and
 * mitigationsEnabled, and the detector has not marked the card as dismissed.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card.implementations

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.MultiDeviceUsageDetector

class MultiDeviceAccountCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    val multiDeviceUsageDetector: MultiDeviceUsageDetector,
) : CardVisibility<MultiDeviceAccountCard>(coreSharePreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // The && chain stops at the first false value, so when pediatricClaimEnabled is false the
        // other two flags are not read.
        return multiDeviceUsageDetector.pediatricClaimEnabled &&
                multiDeviceUsageDetector.mitigationsEnabled &&
                !multiDeviceUsageDetector.multiDeviceAccountCardDismissed
    }
}
