/*
 * Shows an onboarding page for editing primary glucose alarm values, starting from the store's
 * default primary profile settings. One view model, created with the page object, holds the edit
 * state; the composable content collects it, converts it for the edit view and routes that view's
 * actions back to the view model. The primary button is enabled only while the view model holds
 * valid settings.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.meldalio.architecture.viewmodel.android.collectState
import com.meldalio.cgm.common.glucosealarms.GlucoseAlarmProfileStore
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiStateConverter
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsView
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsViewModel
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmSettingsValidator
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.ui.components.onboarding.custompage.CustomViewContent
import com.meldalio.ui.components.onboarding.view.OnboardingPageActions

class PrimaryAlarmValuesOnboardingContent(
    alarmProfileStore: GlucoseAlarmProfileStore,
    private val alarmSettingsValidator: AlarmSettingsValidator,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val editAlarmSettingsUiStateConverter: EditAlarmSettingsUiStateConverter
) : CustomViewContent {
    /**
     * Built once per content object, so edits survive recomposition; the profile store is read
     * only here, which is why it is not kept as a field.
     */
    private val viewModel = EditAlarmSettingsViewModel(
        alarmProfileStore.gcDisplayUnit,
        alarmProfileStore.defaultPrimaryAlarmProfile.settings,
        true,
        alarmSettingsValidator,
        glucoseConcentrationFormatter
    )

    override val content: @Composable (OnboardingPageActions, ScrollState, Modifier) -> Unit
        get() = { pageActions, scrollState, modifier ->
            val state = viewModel.collectState()

            // Re-evaluate the next button whenever the validated settings change
            LaunchedEffect(state.validAlarmSettingsOrNull) {
                pageActions.updateNextButtonEnabled()
            }
            val alarmSettingsUiState = editAlarmSettingsUiStateConverter(state)

            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                EditAlarmSettingsView(
                    state = alarmSettingsUiState,
                    onAction = viewModel::dispatch
                )
            }
        }

    /**
     * Reads the view model's current state directly instead of a composed snapshot, so it is up to
     * date outside composition; null means the view model has no valid settings.
     */
    internal val validAlarmSettingsOrNull: AlarmSettings?
        get() = viewModel.state.value.validAlarmSettingsOrNull

    override val isPrimaryButtonEnabled: Boolean
        get() = validAlarmSettingsOrNull != null

    override suspend fun onPrimaryButtonInvoked(action: () -> Unit) {
        // The check is repeated so the action is skipped if settings turned invalid after the
        // button was last enabled; nothing else happens in that case.
        if (isPrimaryButtonEnabled) action()
    }
}
