/*
 * Bundle the screen hands to the coordinator to open the settings activity. It holds the current
 * transient settings, an optional user email, the unit lock state and a callback that receives the
 * stored settings.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import com.meldalio.android.boluscalculator.common.settings.api.model.BgUnitLockState
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings

data class BolusCalculatorSettingsData(
    val currentSettings: BolusCalculatorSettings.TransientBolusCalculatorSettings,
    val userEmail: String?,
    val bgUnitLockState: BgUnitLockState,
    val onSettingsStoredCallback: (BolusCalculatorSettings.StoredBolusCalculatorSettings) -> Unit,
)
