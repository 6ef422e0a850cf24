/*
 * Supplies the sample screen states that the AlarmSettingsView preview renders, one preview for
 * each element of values. The four states differ only in title, save enablement, time block and
 * the unsaved changes flags. All of them share one edit sub-state held in the companion object, so
 * a change to it shows up in every preview at once.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiState
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditVeryLowAlarmSettingUiState

@Suppress("MagicNumber", "LongMethod")
internal class AlarmSettingsViewPreviewParameterProvider : PreviewParameterProvider<AlarmSettingsUiState> {
    companion object {
        /**
         * Every alarm is enabled, with its toggle shown and no validation error, so the previews
         * show the edit fields in their plain enabled form.
         */
        private val EDIT_ALARM_SETTINGS_UI_STATE: EditAlarmSettingsUiState = EditAlarmSettingsUiState(
            highAlarmSetting = EditAlarmSettingUiState(
                enabled = true,
                inputValue = "",
                inputUnit = "",
                displayToggle = true,
                validationErrorMessage = null,
            ),
            lowAlarmSetting = EditAlarmSettingUiState(
                enabled = true,
                inputValue = "",
                inputUnit = "",
                displayToggle = true,
                validationErrorMessage = null,
            ),
            veryLowAlarmSetting = EditVeryLowAlarmSettingUiState(
                enabled = true,
                thresholdWithUnit = "",
                displayToggle = true,
            ),
        )
    }

    /**
     * Previews appear in this order: Primary with Save enabled, Primary with Save disabled,
     * Secondary with a time block, then Primary with unsaved changes and the dialog open.
     */
    override val values: Sequence<AlarmSettingsUiState> = sequenceOf(
        AlarmSettingsUiState(
            alarmSettingsTitle = "Edit Primary alarms",
            hasUnsavedChanges = false,
            showUnsavedChangesDialog = false,
            isSaveEnabled = true,
            timeBlock = null,
            editAlarmSettingsUiState = EDIT_ALARM_SETTINGS_UI_STATE,
        ),
        AlarmSettingsUiState(
            alarmSettingsTitle = "Edit Primary alarms",
            hasUnsavedChanges = false,
            showUnsavedChangesDialog = false,
            isSaveEnabled = false,
            timeBlock = null,
            editAlarmSettingsUiState = EDIT_ALARM_SETTINGS_UI_STATE,
        ),
        AlarmSettingsUiState(
            alarmSettingsTitle = "Edit Secondary alarms",
            hasUnsavedChanges = false,
            showUnsavedChangesDialog = false,
            isSaveEnabled = true,
            timeBlock = AlarmSettingsUiState.TimeBlockUiState(
                startTime = "07:25",
                endTime = "17:35",
            ),
            editAlarmSettingsUiState = EDIT_ALARM_SETTINGS_UI_STATE,
        ),
        AlarmSettingsUiState(
            alarmSettingsTitle = "Edit Primary alarms",
            hasUnsavedChanges = true,
            showUnsavedChangesDialog = true,
            isSaveEnabled = true,
            timeBlock = null,
            editAlarmSettingsUiState = EDIT_ALARM_SETTINGS_UI_STATE,
        ),
    )
}
