/*
 * Returns a lambda that calls args.onManageAccount only when it is invoked.
 */
package com.meldalio.logbook.feature.settings.account

private fun SettingsAccountPageViewModel.manageAccountClickAction(): () -> Unit = {
    args.onManageAccount()
}
