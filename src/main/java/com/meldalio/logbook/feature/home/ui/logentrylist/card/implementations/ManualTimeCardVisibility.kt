/*
 * Decides whether the manual-time card is shown. The card needs either a saved pump or a CGM
 * therapy configuration, and automatic time must be off on the device.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card.implementations

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider

class ManualTimeCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val autoTimeSettingsProvider: AutoTimeSettingsProvider,
    private val deviceStore: DeviceStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) : CardVisibility<ManualTimeCard>(coreSharePreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean {
        // All three values are read on every call before they are combined, so each provider is
        // queried even when the result is already decided.
        val pumpSaved = deviceStore.isPumpSavedBlocking()
        val userUsesCgmFeature = therapyConfigurationProvider.getCurrentTherapyConfiguration() == TherapyConfiguration.CGM
        val autoTimeDisabled = !autoTimeSettingsProvider.isEnabled()

        // Example: with no pump saved, CGM therapy and auto time off, this gives (false || true)
        // && true, so the card is visible. A saved pump with auto time on gives true && false, so
        // the card is hidden.
        return (pumpSaved || userUsesCgmFeature) && autoTimeDisabled
    }
}
