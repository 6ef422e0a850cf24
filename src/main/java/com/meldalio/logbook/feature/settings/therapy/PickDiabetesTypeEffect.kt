/*
 * Saves the picked diabetes type into the user therapy store.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.ReductionScope

internal fun pickDiabetesTypeEffect(
    viewModel: SettingsTherapyPageViewModel,
    reducerScope: ReductionScope<
        SettingsTherapyPageViewModel.Action.DiabetesTypePicked,
        SettingsTherapyPageViewModel.Action,
        SettingsTherapyPageViewModel.State,
        SettingsTherapyPageViewModel.ExternalEffect,
    >,
) {
    // Unlike the other effects, this is not suspending, runs on the caller's thread and dispatches
    // no UpdateSettingItems.
    viewModel.userTherapyStore.diabetesType = reducerScope.action.type
}
