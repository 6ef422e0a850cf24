/*
 * Puts the shared alarm-settings editor on an onboarding page so the user can set the secondary
 * alarm values. A private EditAlarmSettingsViewModel holds the edited values. The composable
 * collects its state, turns it into UI state and sends user actions back to it. The primary button
 * is enabled only while that state has validated settings.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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

class SecondaryAlarmValuesOnboardingContent(
    alarmProfileStore: GlucoseAlarmProfileStore,
    private val alarmSettingsValidator: AlarmSettingsValidator,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val editAlarmSettingsUiStateConverter: EditAlarmSettingsUiStateConverter
) : CustomViewContent {
    /**
     * Reads the view model's current state, so it is up to date even outside composition.
     */
    override val isPrimaryButtonEnabled: Boolean
        get() = validAlarmSettingsOrNull != null

    /**
     * Returns null while the edited values fail validation, and it is internal so other code in
     * the module can read the accepted settings.
     */
    internal val validAlarmSettingsOrNull: AlarmSettings?
        get() = viewModel.state.value.validAlarmSettingsOrNull

    /**
     * Starts from the default secondary profile's settings, in the profile store's display unit.
     */
    private val viewModel = EditAlarmSettingsViewModel(
        alarmProfileStore.gcDisplayUnit,
        alarmProfileStore.defaultSecondaryAlarmProfile.settings,
        true,
        alarmSettingsValidator,
        glucoseConcentrationFormatter
    )

    override val content: @Composable (OnboardingPageActions, ScrollState, Modifier) -> Unit
        get() = { pageActions, scrollState, modifier ->
            val state = viewModel.collectState()
            val validAlarmSettingsOrNull = state.validAlarmSettingsOrNull

            LaunchedEffect(validAlarmSettingsOrNull) {
                pageActions.updateNextButtonEnabled()
            }

            val uiState = editAlarmSettingsUiStateConverter(state)

            Column(
                modifier = modifier.fillMaxWidth(1f)
                    .verticalScroll(scrollState)
            ) {
                EditAlarmSettingsView(
                    state = uiState,
                    onAction = viewModel::dispatch
                )
            }
        }

    /**
     * Checks validity again so that onNext runs only when valid settings exist, and otherwise does
     * nothing.
     */
    override suspend fun onPrimaryButtonInvoked(onNext: () -> Unit) {
        if (isPrimaryButtonEnabled) {
            onNext()
        }
    }
}
