/*
 * Converts the edit-screen view model state into UI state for three alarm sections. High and low
 * become editable settings that carry the user's raw input and its validation message. Very low is
 * read-only and shows its threshold formatted in the display unit. All three sections share one
 * toggle-visibility flag and one display unit.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import com.meldalio.cgm.common.settings.glucosealarm.AlarmSetting
import com.meldalio.cgm.common.settings.glucosealarm.AlarmSettings
import com.meldalio.cgm.feature.settings.alarms.glucose.UiStateConverter
import com.meldalio.cgm.feature.settings.alarms.glucose.validation.AlarmValidationError
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter

class EditAlarmSettingsUiStateConverter(
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
) : UiStateConverter<EditAlarmSettingsViewModel.State, EditAlarmSettingsUiState> {
    override fun invoke(state: EditAlarmSettingsViewModel.State): EditAlarmSettingsUiState {
        val alarmSettings: AlarmSettings = state.alarmSettings
        // The toggle is hidden whenever alarms are forced on; forceAlarmsEnabled = true gives
        // displayToggle = false in all three sections.
        val displayToggle = !state.forceAlarmsEnabled
        val gcDisplayUnit = state.gcDisplayUnit
        // Only very low reads its threshold from the stored settings; high and low take their
        // values from the typed input fields of the state.
        return EditAlarmSettingsUiState(
            highAlarmSetting = alarmSettings.highAlarmSetting.toEditAlarmSettingUiState(
                gcDisplayUnit,
                displayToggle,
                state.highAlarmInput,
                state.highAlarmValidationError,
            ),
            lowAlarmSetting = alarmSettings.lowAlarmSetting.toEditAlarmSettingUiState(
                gcDisplayUnit,
                displayToggle,
                state.lowAlarmInput,
                state.lowAlarmValidationError,
            ),
            veryLowAlarmSetting = EditVeryLowAlarmSettingUiState(
                enabled = alarmSettings.veryLowAlarmSetting.enabled,
                thresholdWithUnit = glucoseConcentrationFormatter.formatValueWithUnit(
                    alarmSettings.veryLowAlarmSetting.threshold,
                    gcDisplayUnit,
                ),
                displayToggle = displayToggle,
            ),
        )
    }

    /**
     * Takes enabled from the stored setting but the value from the typed text, so unsaved or
     * invalid input survives re-conversion. A null error gives a null message, which the view
     * treats as no error.
     */
    private fun AlarmSetting.toEditAlarmSettingUiState(
        gcDisplayUnit: GlucoseConcentrationUnit,
        displayToggle: Boolean,
        alarmInputValue: String,
        alarmValidationError: AlarmValidationError?,
    ): EditAlarmSettingUiState {
        return EditAlarmSettingUiState(
            enabled = enabled,
            inputValue = alarmInputValue,
            inputUnit = glucoseConcentrationFormatter.formatUnit(gcDisplayUnit),
            displayToggle = displayToggle,
            validationErrorMessage = alarmValidationError?.message,
        )
    }
}
