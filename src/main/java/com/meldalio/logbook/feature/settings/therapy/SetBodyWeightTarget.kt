/*
 * Reducer step that stores the weight carried by a BodyWeightPicked action as the weight store's
 * therapy target value.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.Action
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.ExternalEffect
import com.meldalio.logbook.feature.settings.therapy.SettingsTherapyPageViewModel.State

internal fun setBodyWeightTarget(
    viewModel: SettingsTherapyPageViewModel,
    reductionScope: ReductionScope<Action.BodyWeightPicked, Action, State, ExternalEffect>,
) {
    // Runs directly in the reducer, without an io dispatcher and without an UpdateSettingItems
    // dispatch afterwards.
    viewModel.weightMeasurementStore.therapyTargetValue = reductionScope.action.weight
}
