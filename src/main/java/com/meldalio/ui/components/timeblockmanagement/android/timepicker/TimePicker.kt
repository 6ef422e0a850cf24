/*
 * Exposes the time-range picker as a navigation destination whose args are ValueEditorArgs over a
 * start/end Time pair; the lambda given to Destination builds a TimePickerCoordinator from the
 * supplied dialog style and time formatter.
 */
package com.meldalio.ui.components.timeblockmanagement.android.timepicker

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimePickerDialogStyle
import com.meldalio.ui.components.timeblockmanagement.ValueEditorArgs
import com.meldalio.ui.components.timeblockmanagement.ValueFormatter

public fun TimePicker(
    timePickerDialogStyle: TimePickerDialogStyle,
    timeFormatter: ValueFormatter<Time>,
): Destination<ValueEditorArgs<Pair<Time, Time>>> =
    Destination {
        TimePickerCoordinator(
            timePickerDialogStyle,
            timeFormatter
        )
    }
