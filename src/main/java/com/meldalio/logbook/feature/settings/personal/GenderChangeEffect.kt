/*
 * Writes the chosen gender to the view model's user profile store off the main flow, then triggers
 * a rebuild of the page's settings items.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.userprofile.Gender
import kotlinx.coroutines.withContext

internal class GenderChangeEffect(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsPersonalPageViewModel,
    private val gender: Gender,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<SettingsPersonalPageViewModel.Action>
    ) {
        withContext(dispatcherProvider.io) {
            viewModel.userProfileStore.setGender(gender)
        }
        // Reached only once setGender has finished on the IO dispatcher, so the update is never
        // sent before the write.
        scope.dispatch(SettingsPersonalPageViewModel.Action.UpdateSettingItems)
    }
}
