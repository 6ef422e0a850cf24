/*
 * Saves the bolus calculator settings when they are given, then waits for the user preference sync
 * to finish and emits a settings-updated effect.
 */
package com.meldalio.logbook.feature.boluscalculator

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject

internal suspend fun BolusCalculatorViewModel.saveBolusCalculatorSettings(
    settings: BolusCalculatorSettings.StoredBolusCalculatorSettings?
) {
    settings?.let {
        bolusCalculatorSettingsRepo.save(it)
    }
    // The sync and the effect still run when settings is null.
    syncCoordinator.syncAndAwait(UserPrefsSyncSubject::class.java)
    _externalEffects.tryEmit(
        BolusCalculatorViewModel.ExternalEffect.BolusCalculatorSettingsUpdated
    )
}
