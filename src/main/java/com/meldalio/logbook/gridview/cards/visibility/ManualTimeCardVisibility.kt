/*
 * Decides whether the manual time card may appear by combining three values read fresh on every
 * call: the pump control setting for the Accu-Chek Insight pump, whether a pump is saved, and the
 * device's automatic time setting.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.os.settings.AutoTimeSettingsProvider
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.gridview.cards.implementations.ManualTimeCard

class ManualTimeCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureStore: EnabledFeatureStore,
    private val autoTimeSettingsProvider: AutoTimeSettingsProvider,
    private val connectedPumpStore: ConnectedPumpStore,
    private val pumpControlUsage: PumpControlUsage,
) : CardVisibility<ManualTimeCard>(coreSharePreferences, enabledFeatureStore) {

    // Shown when an Insight pump is saved and the device time is not set automatically
    override fun isVisible(): Boolean {
        // All three values are read before the final expression, so every provider is queried on
        // each call even when this one is false. No dismissal or feature flag is consulted. For
        // example, Insight enabled with a saved pump gives true while automatic time is off, and
        // false once it is turned on.
        val enabledFor = pumpControlUsage.isEnabledFor(PumpType.AccuChekInsight)
        val pumpSaved = connectedPumpStore.isPumpSaved()
        val enabled = autoTimeSettingsProvider.isEnabled()
        return enabledFor && pumpSaved && !enabled
    }
}
