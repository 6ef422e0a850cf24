/*
 * Saves the first name to the user profile store, then dispatches UpdateSettings.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.architecture.statestore.managed.EffectActionScope

private suspend fun SettingsAccountPageViewModel.updateFirstName(
    scope: EffectActionScope<SettingsAccountPageViewModel.Action>,
    newFirstName: String,
) {
    // Empty input is stored as null, while blank input such as " " is not empty and is stored
    // unchanged.
    userProfileStore.firstName = newFirstName.ifEmpty { null }
    scope.dispatch(SettingsAccountPageViewModel.Action.UpdateSettings)
}
