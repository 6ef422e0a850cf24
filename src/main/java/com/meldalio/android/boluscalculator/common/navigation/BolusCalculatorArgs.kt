/*
 * Navigation arguments for the bolus calculator: the user's email, a paediatric flag, and suspend
 * callbacks for the unit lock state and for saved settings.
 */
package com.meldalio.android.boluscalculator.common.navigation

import com.meldalio.android.boluscalculator.common.settings.api.model.BgUnitLockState
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class BolusCalculatorArgs(
    val userEmail: String,
    val isPaediatricFeatureEnabled: Boolean,
    val bgUnitLockState: suspend () -> BgUnitLockState = { BgUnitLockState.Unlocked },
    val onSettingsSaved: suspend (BolusCalculatorSettings.StoredBolusCalculatorSettings) -> Unit
) : DestinationArgs
