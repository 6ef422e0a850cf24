/*
 * Holds the editing state for one alarm time block, with a start and an end time, and feeds each
 * user action through a store of small reducers. The initial state is built from the given block,
 * with both times formatted and validity checked up front. Each time update copies the block,
 * reformats only the changed time, recomputes whether saving is allowed and closes the picker. The
 * three picker actions only switch which dialog is shown.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime
import com.meldalio.cgm.common.settings.glucosealarm.AlarmTime.TimeBlock
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel.Action
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockViewModel.State
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import java.time.LocalTime

class EditTimeBlockViewModel(
    private val timeFormatter: TimeFormatter,
    resourceProvider: ResourceProvider,
    defaultTimeBlock: AlarmTime.TimeBlock,
) : StoreViewModel<Action, State> {

    /**
     * Formatting the default times here means the displayed strings match the block from the first
     * state on. is24HourFormat is read once, and no reducer changes it.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        initialState = State(
            timeBlock = defaultTimeBlock,
            formattedStartTime = timeFormatter.formatLocalTime(defaultTimeBlock.startTime),
            formattedEndTime = timeFormatter.formatLocalTime(defaultTimeBlock.endTime),
            isSaveEnabled = defaultTimeBlock.isValid(),
            is24HourFormat = resourceProvider.is24HourFormat(),
            timePickerDialogState = TimePickerDialogState.Hidden,
        )
    ).apply {
        reducer {
            // Binding action to a local val lets the is-check smart-cast it, so startTime can be
            // read. Any other action returns previousState unchanged.
            when (val action = action) {
                is Action.OnStartTimeUpdated -> {
                    val updatedTimeBlock = previousState.timeBlock.copy(
                        startTime = action.startTime,
                    )

                    // Only formattedStartTime is refreshed, since the end time did not change.
                    // Setting the dialog to Hidden closes the picker once a time is chosen.
                    previousState.copy(
                        timeBlock = updatedTimeBlock,
                        formattedStartTime = timeFormatter.formatLocalTime(action.startTime),
                        isSaveEnabled = updatedTimeBlock.isValid(),
                        timePickerDialogState = TimePickerDialogState.Hidden,
                    )
                }
                else -> previousState
            }
        }

        reducer {
            when (val action = action) {
                is Action.OnEndTimeUpdated -> {
                    val updatedTimeBlock = previousState.timeBlock.copy(
                        endTime = action.endTime,
                    )

                    // Example: a block of 22:00–22:00 has save disabled. Setting the end to 06:00
                    // gives 22:00–06:00, which enables save, because validity only checks that the
                    // two times differ.
                    previousState.copy(
                        timeBlock = updatedTimeBlock,
                        formattedEndTime = timeFormatter.formatLocalTime(action.endTime),
                        isSaveEnabled = updatedTimeBlock.isValid(),
                        timePickerDialogState = TimePickerDialogState.Hidden,
                    )
                }
                else -> previousState
            }
        }

        // Opening a picker changes only timePickerDialogState. The block and its formatted times
        // stay as they were until a time is chosen.
        reducer {
            when (action) {
                is Action.DisplayStartTimePicker -> previousState.copy(
                    timePickerDialogState = TimePickerDialogState.DisplayedForStartTime,
                )
                else -> previousState
            }
        }

        reducer {
            when (action) {
                is Action.DisplayEndTimePicker -> previousState.copy(
                    timePickerDialogState = TimePickerDialogState.DisplayedForEndTime,
                )
                else -> previousState
            }
        }

        // Dismissing the picker without an update keeps the previous times.
        reducer {
            when (action) {
                is Action.HideTimePicker -> previousState.copy(
                    timePickerDialogState = TimePickerDialogState.Hidden,
                )
                else -> previousState
            }
        }
    }.build()

    /**
     * A valid [TimeBlock] is a [TimeBlock] where [TimeBlock.startTime] and [TimeBlock.endTime]
     * are not identical.
     */
    private fun TimeBlock.isValid() = startTime != endTime

    sealed class Action {
        data class OnStartTimeUpdated(val startTime: LocalTime) : Action()
        data class OnEndTimeUpdated(val endTime: LocalTime) : Action()
        data object DisplayStartTimePicker : Action()
        data object DisplayEndTimePicker : Action()
        data object HideTimePicker : Action()
    }

    /**
     * formattedStartTime, formattedEndTime and isSaveEnabled must stay in step with timeBlock.
     * Every reducer that changes a time also rewrites the matching string and the save flag.
     */
    data class State(
        val timeBlock: TimeBlock,
        val formattedStartTime: String,
        val formattedEndTime: String,
        val isSaveEnabled: Boolean,
        val is24HourFormat: Boolean,
        val timePickerDialogState: TimePickerDialogState,
    )

    /**
     * This is a single value, so at most one picker is open at a time.
     */
    enum class TimePickerDialogState {
        Hidden,
        DisplayedForStartTime,
        DisplayedForEndTime,
    }
}
