/*
 * Groups the UI state for the high, low and very low alarm sections of the edit screen.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

public data class EditAlarmSettingsUiState(
    val highAlarmSetting: EditAlarmSettingUiState,
    val lowAlarmSetting: EditAlarmSettingUiState,
    val veryLowAlarmSetting: EditVeryLowAlarmSettingUiState,
)
