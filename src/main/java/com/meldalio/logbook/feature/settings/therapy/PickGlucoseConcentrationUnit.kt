/*
 * Decides on the io dispatcher whether the therapy glucose unit picker may open, by comparing the
 * stored display unit with the unit that getActiveBgUnitRestriction returns, and hands either
 * outcome to the view model as a Delegate action.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.cgm.core.opposite
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import kotlinx.coroutines.withContext

internal suspend fun pickGlucoseConcentrationUnit(
    dispatcherProvider: DispatcherProvider,
    viewModel: SettingsTherapyPageViewModel,
    scope: EffectActionScope<Action>
) {
    val effect = withContext(dispatcherProvider.io) {
        val unit = viewModel.glucoseConcentrationMeasurementStore.therapyDisplayUnit
        // A restricted unit cannot be switched away from, so the change is blocked
        if (unit == viewModel.getActiveBgUnitRestriction()) {
            // The blocked notice carries the opposite of the current unit, not the current unit
            // itself.
            ExternalEffect.ShowBgUnitChangeBlocked(
                unit.opposite(),
            )
        } else {
            // No restriction matches, so the picker opens with the current unit.
            ExternalEffect.PickGlucoseConcentrationUnit(unit)
        }
    }
    // Runs after withContext has returned the chosen effect.
    scope.dispatch(Action.Delegate(effect))
}
