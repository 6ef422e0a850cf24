/*
 * Immutable snapshot the alarm settings screen renders, holding flags, a title, nested edit-form
 * state and an optional time block.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsUiState

data class AlarmSettingsUiState(
    val alarmSettingsTitle: String,
    val hasUnsavedChanges: Boolean,
    val showUnsavedChangesDialog: Boolean,
    val isSaveEnabled: Boolean,
    val timeBlock: TimeBlockUiState?,
    val editAlarmSettingsUiState: EditAlarmSettingsUiState,
) {
    /**
     * Start and end times arrive already formatted as display text, not as time values.
     */
    data class TimeBlockUiState(
        val startTime: String,
        val endTime: String,
    )
}
