/*
 * Supplies three fixed editor states for Compose previews, one for each time picker dialog state,
 * all built on the same preview block.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.cgm.feature.settings.alarms.glucose.preview.PreviewConstants

internal class EditTimeBlockViewStatePreviewParameterProvider : PreviewParameterProvider<EditTimeBlockViewModel.State> {
    /**
     * The formatted times come from LocalTime.toString() rather than a TimeFormatter.
     * isSaveEnabled is set by hand rather than derived from the block, so previews can show both
     * the enabled and the disabled save state in 12- and 24-hour modes.
     */
    override val values = sequenceOf(
        EditTimeBlockViewModel.State(
            timeBlock = PreviewConstants.TIME_BLOCK,
            formattedStartTime = PreviewConstants.TIME_BLOCK.startTime.toString(),
            formattedEndTime = PreviewConstants.TIME_BLOCK.endTime.toString(),
            isSaveEnabled = true,
            is24HourFormat = true,
            timePickerDialogState = EditTimeBlockViewModel.TimePickerDialogState.Hidden,
        ),
        EditTimeBlockViewModel.State(
            timeBlock = PreviewConstants.TIME_BLOCK,
            formattedStartTime = PreviewConstants.TIME_BLOCK.startTime.toString(),
            formattedEndTime = PreviewConstants.TIME_BLOCK.endTime.toString(),
            isSaveEnabled = false,
            is24HourFormat = false,
            timePickerDialogState = EditTimeBlockViewModel.TimePickerDialogState.DisplayedForStartTime,
        ),
        EditTimeBlockViewModel.State(
            timeBlock = PreviewConstants.TIME_BLOCK,
            formattedStartTime = PreviewConstants.TIME_BLOCK.startTime.toString(),
            formattedEndTime = PreviewConstants.TIME_BLOCK.endTime.toString(),
            isSaveEnabled = false,
            is24HourFormat = true,
            timePickerDialogState = EditTimeBlockViewModel.TimePickerDialogState.DisplayedForEndTime,
        ),
    )
}
