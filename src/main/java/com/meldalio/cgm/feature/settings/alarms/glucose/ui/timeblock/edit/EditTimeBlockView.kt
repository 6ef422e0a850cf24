/*
 * Renders the editor for a time block's start and end times from an EditTimeBlockViewModel.State
 * and reports every user intent through Action callbacks. Tapping a list item sends a Display
 * action. The state's timePickerDialogState then decides which picker, if any, is composed.
 * Confirming a picker sends the chosen time as an update action, and dismissing it sends
 * HideTimePicker. The view holds no state of its own, so whether a picker shows is read only from
 * the state it is given.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel.Action
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel.TimePickerDialogState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText

/**
 * onAction defaults to a no-op, so a caller such as the preview can render the view without
 * handling events.
 */
@Composable
internal fun EditTimeBlockView(
    state: EditTimeBlockViewModel.State,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit = {},
) {
    // This when is exhaustive over the three dialog states, so at most one picker is composed at a
    // time, and Hidden composes nothing. The picker is emitted before the column but does not sit
    // inside it.
    when (state.timePickerDialogState) {
        // The picker is seeded with the block's raw startTime, while the list item below shows
        // formattedStartTime. is24HourFormat passes the clock style through to the picker.
        TimePickerDialogState.DisplayedForStartTime -> EditTimeBlockDialog(
            title = stringResource(R.string.CGM_StartTime),
            time = state.timeBlock.startTime,
            is24HourFormat = state.is24HourFormat,
            modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-edit-timeblock-view-time-picker-start-time"),
            onDialogConfirmed = { startTime ->
                onAction(Action.OnStartTimeUpdated(startTime))
            },
            onDismiss = { onAction(Action.HideTimePicker) }
        )
        // This branch mirrors the start-time branch but reads and updates endTime.
        TimePickerDialogState.DisplayedForEndTime -> EditTimeBlockDialog(
            title = stringResource(R.string.CGM_EndTime),
            time = state.timeBlock.endTime,
            is24HourFormat = state.is24HourFormat,
            modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-edit-timeblock-view-time-picker-end-time"),
            onDialogConfirmed = { endTime ->
                onAction(Action.OnEndTimeUpdated(endTime))
            },
            onDismiss = { onAction(Action.HideTimePicker) }
        )
        TimePickerDialogState.Hidden -> Unit
    }

    // Horizontal padding is applied to each text rather than here, so the list items in the inner
    // column span the full width. spacedBy puts spacingLarge between the title, the description
    // and the item group.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MeldaLioTheme.colors.background, shape = RectangleShape)
            .padding(vertical = MeldaLioTheme.dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        MeldaLioText(
            text = stringResource(R.string.CGM_TimeFrameTitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            style = MeldaLioTheme.typography.titleLarge,
        )
        MeldaLioText(
            text = stringResource(R.string.CGM_TimeFrameDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingLarge),
            style = MeldaLioTheme.typography.bodyLarge,
        )
        // Arrangement.Top adds no gaps, so the two list items stack directly against each other as
        // one surface-coloured group.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The item shows the preformatted string from the state, and a tap only asks for the
            // picker through an action.
            EditTimeBlockListItem(
                title = stringResource(R.string.CGM_StartTime),
                localTime = state.formattedStartTime,
                modifier = Modifier
                    .background(
                        color = MeldaLioTheme.colors.surface,
                        shape = RectangleShape
                    )
                    .testTag("test-tag-meldalio-alarm-profile-edit-timeblock-view-list-item-start-time"),
                onClick = {
                    onAction(Action.DisplayStartTimePicker)
                }
            )
            // This item mirrors the start-time item, using formattedEndTime and
            // DisplayEndTimePicker.
            EditTimeBlockListItem(
                title = stringResource(R.string.CGM_EndTime),
                localTime = state.formattedEndTime,
                modifier = Modifier
                    .background(
                        color = MeldaLioTheme.colors.surface,
                        shape = RectangleShape
                    )
                    .testTag("test-tag-meldalio-alarm-profile-edit-timeblock-view-list-item-end-time"),
                onClick = {
                    onAction(Action.DisplayEndTimePicker)
                }
            )
        }
    }
}

@Composable
@Preview
private fun Preview(
    @PreviewParameter(EditTimeBlockViewStatePreviewParameterProvider::class)
    state: EditTimeBlockViewModel.State
) {
    // Each state from the parameter provider is rendered in the dark theme with the default
    // modifier and the no-op action handler.
    MeldaLioTheme(darkTheme = true) {
        EditTimeBlockView(
            state = state
        )
    }
}
