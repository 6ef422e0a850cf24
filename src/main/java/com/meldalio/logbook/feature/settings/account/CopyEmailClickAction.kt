/*
 * Returns a lambda that copies the action's email to the clipboard when it is invoked; building
 * the lambda copies nothing and leaves state unchanged.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.architecture.statestore.managed.ReductionScope

private fun SettingsAccountPageViewModel.copyEmailClickAction(
    scope: ReductionScope<SettingsAccountPageViewModel.Action.CopyEmailToClipboard, SettingsAccountPageViewModel.Action, SettingsAccountPageViewModel.State, SettingsAccountPageViewModel.ExternalEffect>,
): () -> Unit = {
    copyTextToClipboard(scope.action.email)
}
