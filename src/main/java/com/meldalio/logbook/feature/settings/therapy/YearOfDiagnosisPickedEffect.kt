/*
 * Stores the diagnosis year fixed when this effect was constructed, writing on the io dispatcher,
 * then dispatches UpdateSettingItems so the rebuilt items show it.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext
import java.time.Year

internal class YearOfDiagnosisPickedEffect(
    private val dispatcherProvider: DispatcherProvider,
    private val viewModel: SettingsTherapyPageViewModel,
    private val newYear: Year,
) {
    suspend operator fun invoke(scope: EffectActionScope<SettingsTherapyPageViewModel.Action>) {
        withContext(dispatcherProvider.io) {
            // The parameter type is a non-null Year, so this path always sets a year.
            viewModel.userTherapyStore.yearOfDiagnosis = newYear
        }
        scope.dispatch(SettingsTherapyPageViewModel.Action.UpdateSettingItems)
    }
}
