/*
 * Builds all setting items from the current pro store state and the account flag, then dispatches
 * them as SettingsUpdated.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.architecture.statestore.managed.EffectActionScope

private suspend fun SettingsAccountPageViewModel.loadSettings(
    scope: EffectActionScope<SettingsAccountPageViewModel.Action>,
    isAccuChekAccountUser: Boolean,
) {
    // The state is read once, so the items and the dispatched state come from the same snapshot.
    val proState = proStore.state.value
    val items = createAllSettingItems(proState, isAccuChekAccountUser)
    scope.dispatch(SettingsAccountPageViewModel.Action.SettingsUpdated(items, proState))
}
