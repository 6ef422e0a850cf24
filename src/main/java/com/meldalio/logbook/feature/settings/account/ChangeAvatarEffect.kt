/*
 * Avatar-change effect that only calls the onChangeAvatar callback from args and dispatches no
 * action on scope.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.architecture.statestore.managed.EffectActionScope

private suspend fun SettingsAccountPageViewModel.changeAvatar(scope: EffectActionScope<SettingsAccountPageViewModel.Action>) {
    args.onChangeAvatar.invoke()
}
