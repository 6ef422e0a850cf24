package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

internal class ClearYearOfDiagnosisEffect(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
) {
    suspend operator fun invoke(scope: EffectActionScope<SettingsTherapyPageViewModel.Action>) {
        withContext(dispatcherProvider.io) {
            // Null clears the year on the io dispatcher before the refresh is sent.
            viewModel.userTherapyStore.yearOfDiagnosis = null
        }
        // Refresh follows the write, so rebuilt items no longer show the cleared year.
        scope.dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
    }
}
