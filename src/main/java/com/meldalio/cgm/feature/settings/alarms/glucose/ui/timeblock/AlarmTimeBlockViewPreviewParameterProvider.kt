/*
 * Supplies sample AlarmTimeBlockViewModel.State values for Compose previews of the time-block
 * view. All three states wrap the same preview time block and differ only in which time picker is
 * open and, for the end-time case, in using a 12-hour clock.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.preview.PreviewConstants
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel

internal class AlarmTimeBlockViewPreviewParameterProvider :
    PreviewParameterProvider<AlarmTimeBlockViewModel.State> {

    /**
     * The with block makes the preview time block the receiver, so this, startTime and endTime
     * below all refer to it; the list is then turned into a Sequence because
     * PreviewParameterProvider exposes its values that way.
     */
    override val values = with (PreviewConstants.TIME_BLOCK) {
        // Index 0 has no picker open, 1 opens it for the start time and 2 for the end time. The
        // formatted strings come straight from LocalTime.toString, for example 08:30, whatever
        // is24HourFormat says.
        listOf(
            AlarmTimeBlockViewModel.State(
                editTimeBlockViewModelState = EditTimeBlockViewModel.State(
                    timeBlock = this,
                    formattedStartTime = startTime.toString(),
                    formattedEndTime = endTime.toString(),
                    isSaveEnabled = true,
                    is24HourFormat = true,
                    timePickerDialogState = EditTimeBlockViewModel.TimePickerDialogState.Hidden,
                ),
            ),
            AlarmTimeBlockViewModel.State(
                editTimeBlockViewModelState = EditTimeBlockViewModel.State(
                    timeBlock = this,
                    formattedStartTime = startTime.toString(),
                    formattedEndTime = endTime.toString(),
                    isSaveEnabled = true,
                    is24HourFormat = true,
                    timePickerDialogState = EditTimeBlockViewModel.TimePickerDialogState.DisplayedForStartTime,
                ),
            ),
            AlarmTimeBlockViewModel.State(
                editTimeBlockViewModelState = EditTimeBlockViewModel.State(
                    timeBlock = this,
                    formattedStartTime = startTime.toString(),
                    formattedEndTime = endTime.toString(),
                    isSaveEnabled = true,
                    is24HourFormat = false,
                    timePickerDialogState = EditTimeBlockViewModel.TimePickerDialogState.DisplayedForEndTime,
                ),
            ),
        )
    }.asSequence()
}
