/*
 * Decides whether ManualTimeCard should show. It shows only for users who have a saved pump or a
 * CGM therapy configuration and whose device has automatic time turned off. The preferences and
 * feature provider are only handed on to the CardVisibility base.
 */
package com.meldalio.logbook.ui.component.logentrylist.card.implementations

import android.content.SharedPreferences
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSavedBlocking
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider

@Deprecated("Will be removed in MAD-5683.")
class ManualTimeCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val autoTimeSettingsProvider: AutoTimeSettingsProvider,
    private val deviceStore: DeviceStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) : CardVisibility<ManualTimeCard>(
    coreSharePreferences,
    enabledFeatureProvider
) {

    override suspend fun isVisible(): Boolean {
        val isPump = deviceStore.isPumpSavedBlocking()
        val isCgm = therapyConfigurationProvider
            .getCurrentTherapyConfiguration() == TherapyConfiguration.CGM
        val isAutoTimeEnabled = autoTimeSettingsProvider.isEnabled()

        // Example: no pump, CGM therapy and auto time off give (false || true) && true = true.
        // With auto time on the card stays hidden whatever the device.
        return (isPump || isCgm) && !isAutoTimeEnabled
    }
}
