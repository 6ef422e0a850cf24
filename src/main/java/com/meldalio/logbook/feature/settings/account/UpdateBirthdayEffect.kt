/*
 * Writes the new birthday to the user profile store, then dispatches UpdateSettings, so that
 * action is dispatched only after the store holds the new date.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.architecture.statestore.managed.EffectActionScope

import java.time.LocalDate

private suspend fun SettingsAccountPageViewModel.updateBirthday(
    scope: EffectActionScope<SettingsAccountPageViewModel.Action>,
    newBirthday: LocalDate,
) {
    userProfileStore.birthday = newBirthday
    scope.dispatch(SettingsAccountPageViewModel.Action.UpdateSettings)
}
