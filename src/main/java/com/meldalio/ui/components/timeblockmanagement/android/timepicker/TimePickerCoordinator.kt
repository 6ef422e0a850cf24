/*
 * Turns the dialog style and the incoming start/end pair into a two-column value-range picker and
 * opens it as a ValuePickerDialog. onStart builds the ValuePickerData with buildValueRangePicker,
 * reading args for the preselected times and routing confirm and cancel back to the args
 * callbacks. It then navigates to the dialog and finishes its own location once that dialog
 * finishes.
 */
package com.meldalio.ui.components.timeblockmanagement.android.timepicker

import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.resources.colors.R
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData
import com.meldalio.ui.components.dialog.valuepicker.buildValueRangePicker
import com.meldalio.ui.components.dialog.valuepicker.navigation.ValuePickerDialogArgs
import com.meldalio.ui.components.dialog.valuepicker.navigation.ValuePickerDialog
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimePickerDialogStyle
import com.meldalio.ui.components.timeblockmanagement.ValueEditorArgs
import com.meldalio.ui.components.timeblockmanagement.ValueFormatter

class TimePickerCoordinator(
    private val timePickerDialogStyle: TimePickerDialogStyle,
    private val timeFormatter: ValueFormatter<Time>
) : Coordinator<ValueEditorArgs<Pair<Time, Time>>>() {

    override fun onStart() {
        super.onStart()
        val data: ValuePickerData<Time> = buildValueRangePicker {
            title(
                timePickerDialogStyle.title,
                R.color.mymidnight
            ) {
                icon(
                    com.meldalio.ui.components.timeblockmanagement.android.R.drawable.mstbm_ic_time,
                    R.color.mytwilight
                )
            }
            alignmentOffsetFirstAndSecondValue(1)

            // Preselect the initial start time, falling back to the first entry if it is not offered
            firstValues(
                timePickerDialogStyle.startTimes,
                maxOf(
                    timePickerDialogStyle.startTimes.indexOf(args.initialValue.first),
                    0
                )
            ) { time -> timeFormatter.format(time) }

            // Same fallback for the end column: indexOf gives -1 when args.initialValue.second is
            // not among endTimes, and maxOf turns that into index 0, the first end time.
            secondValues(
                timePickerDialogStyle.endTimes,
                maxOf(
                    timePickerDialogStyle.endTimes.indexOf(args.initialValue.second),
                    0
                )
            ) { time -> timeFormatter.format(time) }

            // The separator is optional, so when the style has none, separator is never called.
            timePickerDialogStyle.separator?.let { separator ->
                separator(separator, R.color.mytwilight)
            }

            // Returns the chosen start and end to the caller as a Pair through args.onConfirm; the
            // third callback argument is ignored.
            primaryButton(timePickerDialogStyle.primaryButtonText) { firstValue, secondValue, _ ->
                args.onConfirm.invoke(Pair(firstValue, secondValue))
            }
            onCancel {
                args.onCancel.invoke()
            }
            isDraggable(false)
        }

        navigator
            .goToInternal(ValuePickerDialog(), AssumableFutureLocation(), ValuePickerDialogArgs(data))
            .addOnFinishingListener {
                // Closing the dialog also finishes this coordinator's location.
                location.finish()
            }
    }
}
