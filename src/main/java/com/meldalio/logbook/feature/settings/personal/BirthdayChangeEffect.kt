/*
 * Saves a new birthday through the view model's user profile store, then asks the page to rebuild
 * its settings items so the listed values are refreshed.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

internal class BirthdayChangeEffect(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsPersonalPageViewModel,
    private val newBirthday: LocalDate,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<SettingsPersonalPageViewModel.Action>
    ) {
        withContext(dispatcherProvider.io) {
            viewModel.userProfileStore.setBirthday(newBirthday)
        }
        // Runs only after setBirthday returns, because withContext suspends until its block
        // finishes.
        scope.dispatch(SettingsPersonalPageViewModel.Action.UpdateSettingItems)
    }
}
