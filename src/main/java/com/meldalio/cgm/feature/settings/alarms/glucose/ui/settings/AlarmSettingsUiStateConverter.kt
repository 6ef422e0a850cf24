/*
 * Maps the view model's State into this screen's UiState in a single pass. Title, flags and edit
 * state are copied unchanged, and the time block's start and end times become display strings
 * through the injected TimeFormatter.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

import com.meldalio.cgm.feature.settings.alarms.glucose.UiStateConverter
import com.meldalio.time.format.api.TimeFormatter

class AlarmSettingsUiStateConverter(
    private val timeFormatter: TimeFormatter
) : UiStateConverter<AlarmSettingsViewModel.State, AlarmSettingsUiState> {
    override fun invoke(state: AlarmSettingsViewModel.State): AlarmSettingsUiState {
        // A null time block in State stays null in the UiState; otherwise each end is formatted
        // separately, so an end earlier than the start is passed through as is.
        return AlarmSettingsUiState(
            alarmSettingsTitle = state.title,
            hasUnsavedChanges = state.hasUnsavedChanges,
            showUnsavedChangesDialog = state.showUnsavedChangesDialog,
            isSaveEnabled = state.isSaveEnabled,
            editAlarmSettingsUiState = state.editAlarmSettingsUiState,
            timeBlock = state.timeBlock?.let { timeBlock ->
                AlarmSettingsUiState.TimeBlockUiState(
                    startTime = timeFormatter.formatLocalTime(timeBlock.startTime),
                    endTime = timeFormatter.formatLocalTime(timeBlock.endTime)
                )
            }
        )
    }
}
