package com.meldalio.logbook.feature.settings.therapy

import kotlinx.coroutines.CoroutineScope

internal class ClearYearOfDiagnosisEffect(
    private val viewModel: SettingsTherapyPageViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Null clears the year on the caller's dispatcher; no UpdateSettingItems is dispatched
        // afterwards.
        viewModel.userTherapyStore.yearOfDiagnosis = null
    }
}
