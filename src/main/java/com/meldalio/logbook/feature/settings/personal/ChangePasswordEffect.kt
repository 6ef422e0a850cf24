/*
 * Passes a change-password request straight to the callback held in the view model's args,
 * dispatching no action, so the scope goes unused.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal class ChangePasswordEffect(
    private val viewModel: SettingsPersonalPageViewModel,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        scope: EffectActionScope<SettingsPersonalPageViewModel.Action>
    ) {
        viewModel.args.onChangePassword()
    }
}
