package com.meldalio.ui.components.timeblockmanagement

/**
 * Style configuration for the time picker dialog.
 *
 * This data class defines the appearance and behavior attributes of the time picker dialog, which
 * is used to select the start and end times of each time block.
 *
 * @property title The title of the time picker dialog (e.g., "From" or "To").
 * @property primaryButtonText Text label for the primary action button to confirm the selected time
 * (e.g., "Set Start Time" or "Set End Time").
 * @property stepSizeMinutes The step size in minutes for the time picker dialog. Determines the
 * granularity of time selection.
 * @property separator Optional separator string to be used between hours and minutes
 * (e.g., ":" or ".").
 * @property startTimes List of available start times to be displayed in the time picker dialog.
 * @property endTimes List of available end times to be displayed in the time picker dialog.
 */
data class TimePickerDialogStyle(
    val title: String,
    val primaryButtonText: String,
    val stepSizeMinutes: Int,
    val separator: String? = null,
    val startTimes: List<Time>,
    val endTimes: List<Time>,
)
