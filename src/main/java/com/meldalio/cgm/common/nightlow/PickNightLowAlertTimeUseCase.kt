/*
 * Shows a keyboard-mode time picker for the daily night low alert and hands a confirmed, valid
 * time to the caller's callback. invoke builds the picker and shows it. When the user confirms,
 * the listener checks the picked time with isValidForNightLow. If the time is rejected, an error
 * dialog names the allowed window, and its button calls invoke again, so the user keeps being
 * asked until a valid time is confirmed.
 */
package com.meldalio.cgm.common.nightlow

import androidx.fragment.app.Fragment
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import java.time.LocalTime

class PickNightLowAlertTimeUseCase(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter
) {
    private fun buildTimePicker(
        fragment: Fragment,
        time: LocalTime,
        onTimeSelected: (LocalTime) -> Unit
    ): MaterialTimePicker {
        val picker = MaterialTimePicker.Builder().apply {
            setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            // The 12- or 24-hour clock follows the resource provider's setting.
            setTimeFormat(if (resourceProvider.is24HourFormat()) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            // Only hour and minute are preset, so any seconds in the given time are dropped.
            setHour(time.hour)
            setMinute(time.minute)
            setTitleText(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_notifyMeDailyAt))
        }.build()

        picker.addOnPositiveButtonClickListener {
            // The built time always has zero seconds. For example, confirming 22:30 gives
            // 22:30:00.
            val pickedTime = LocalTime.of(picker.hour, picker.minute)
            if (pickedTime.isValidForNightLow()) {
                onTimeSelected(pickedTime)
            } else {
                // The original time is passed on, not the rejected one, so the reopened picker
                // starts from the previous value with the same callback.
                showInvalidTimeSelectedError(fragment, time, onTimeSelected).showIn(picker)
            }
        }

        return picker
    }

    private fun showInvalidTimeSelectedError(fragment: Fragment, time: LocalTime, onTimeSelected: (LocalTime) -> Unit): AlertDialogData {
        return buildAlertDialog {
            // The title fills the string with the allowed window from NightLowConstants, formatted
            // by timeFormatter.
            title(
                resourceProvider.getString(
                    com.meldalio.cgm.common.strings.R.string.CGM_alertDialogTimePicker,
                    timeFormatter.formatLocalTime(NightLowConstants.NIGHT_LOW_AVAILABLE_FROM),
                    timeFormatter.formatLocalTime(NightLowConstants.NIGHT_LOW_AVAILABLE_UNTIL)
                )
            )
            message(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_selectTimeBeforeBedtime))
            primaryButton(resourceProvider.getString(com.meldalio.cgm.common.strings.R.string.CGM_gotIt)) {
                // This opens a brand-new picker through invoke rather than reusing the old one.
                invoke(fragment, time, onTimeSelected)
            }
        }
    }

    operator fun invoke(
        fragment: Fragment,
        nightLowAlertTime: LocalTime,
        onTimeSelected: (LocalTime) -> Unit
    ): MaterialTimePicker {
        val picker = buildTimePicker(
            fragment, nightLowAlertTime, onTimeSelected
        )
        // The picker is attached to the fragment's child fragment manager under a fixed tag.
        picker.show(
            fragment.childFragmentManager, NIGHT_LOW_TIME_PICKER_FRAGMENT_TAG
        )
        return picker
    }

    companion object {
        private const val NIGHT_LOW_TIME_PICKER_FRAGMENT_TAG = "NightLowTimePicker"
    }
}
