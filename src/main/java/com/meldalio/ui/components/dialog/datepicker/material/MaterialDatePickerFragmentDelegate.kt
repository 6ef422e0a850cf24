/*
 * Builds a MaterialDatePicker dialog from DatePickerData. It first clamps the preselection into
 * the allowed range, writing the result back into the caller's object. It then converts dates to
 * start-of-day UTC milliseconds for the visible range, the opening month, the initial selection
 * and a day validator. Finally it attaches listeners, which turn the chosen milliseconds back into
 * a LocalDate in UTC so the same calendar day round-trips. A listener is attached only if its
 * callback is non-null when create runs.
 */
package com.meldalio.ui.components.dialog.datepicker.material

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import java.time.LocalDate

internal object MaterialDatePickerFragmentDelegate {

    /**
     * A missing bound becomes LocalDate.MIN or MAX, so that side never clamps. A preselection
     * before the earliest date becomes the earliest date, and one after the latest becomes the
     * latest.
     */
    private fun adjustPreselectionIfNeeded(datePickerData: DatePickerData) {
        val earliestDate = datePickerData.constraints.earliestSelectableDate ?: LocalDate.MIN
        if (datePickerData.preSelection?.isBefore(earliestDate) == true) {
            datePickerData.preSelection = earliestDate
        }

        val latestDate = datePickerData.constraints.latestSelectableDate ?: LocalDate.MAX
        if (datePickerData.preSelection?.isAfter(latestDate) == true) {
            datePickerData.preSelection = latestDate
        }
    }

    /**
     * The picker reports UTC midnight, so converting in UTC yields the chosen day whatever the
     * device zone.
     */
    private fun onDateSelected(data: DatePickerData, millis: Long) {
        data.onSelect?.invoke(millis.toLocalDateInUTC())
    }

    private fun onCancelClick(data: DatePickerData, viewParent: View) {
        data.onCancel?.invoke()
    }

    /**
     * Creates a date picker dialog.
     */
    fun create(datePickerData: DatePickerData): DialogFragment {
        // A Resource title gives a nonzero id and null text, and a Regular title gives 0 and text.
        // Any other title leaves both empty, so neither setTitleText call below runs.
        val (titleResId, titleText) = when (val title = datePickerData.title) {
            is DatePickerData.Text.Resource -> Pair(title.resource, null)
            is DatePickerData.Text.Regular -> Pair(0, title.text)
            else -> Pair(0, null)
        }

        // This must run before preSelectionMillis and setOpenAt read preSelection, or the picker
        // could open on or select a day outside the bounds.
        adjustPreselectionIfNeeded(datePickerData)
        val preSelectionMillis = datePickerData.preSelection?.let(LocalDate::toEpochMillisecondsAtStartOfDayInUTC)

        val constraints = CalendarConstraints.Builder()
            .apply {
                datePickerData.preSelection?.let { preSelection ->
                    setOpenAt(preSelection.toEpochMillisecondsAtStartOfDayInUTC())
                }

                val earliestDateMillis = datePickerData.constraints.earliestSelectableDate
                    ?.toEpochMillisecondsAtStartOfDayInUTC()
                // setStart and setEnd limit which months are shown; the validator below limits
                // which individual days can be picked.
                if (earliestDateMillis != null) {
                    setStart(earliestDateMillis)
                }

                val latestDateMillis = datePickerData.constraints.latestSelectableDate
                    ?.toEpochMillisecondsAtStartOfDayInUTC()
                if (latestDateMillis != null) {
                    setEnd(latestDateMillis)
                }
                // A missing bound is passed as -1, which the validator treats as unset. With
                // neither bound, only dates at or after the epoch are selectable.
                setValidator(
                    MaterialConstrainedDateValidator(
                        minimumDateMillis = earliestDateMillis ?: -1,
                        maximumDateMillis = latestDateMillis ?: -1,
                    )
                )
            }.build()

        // Without a title resource the picker shows its default date header title; a text title
        // takes precedence over it.
        val builder = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraints)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        if (titleResId != 0) {
            builder.setTitleText(titleResId)
        }
        if (titleText != null) {
            builder.setTitleText(titleText)
        }
        // Without a preselection, setSelection is not called.
        if (preSelectionMillis != null) {
            builder.setSelection(preSelectionMillis)
        }
        val picker = builder.build()

        picker.isCancelable = datePickerData.cancelable

        datePickerData.onSelect?.let {
            picker.addOnPositiveButtonClickListener { millis: Long? ->
                onDateSelected(datePickerData, millis!!)
            }
        }

        // The callback is re-read through ?. when the dismiss fires, so clearing it later on the
        // data object silences it.
        datePickerData.onDismiss?.let {
            picker.addOnDismissListener(
                DialogInterface.OnDismissListener {
                    datePickerData.onDismiss?.invoke()
                },
            )
        }

        // Cancelling by back or outside touch and pressing the negative button both end in
        // onCancel, so the caller handles both in one callback.
        datePickerData.onCancel?.let {
            picker.addOnCancelListener {
                datePickerData.onCancel?.invoke()
            }

            picker.addOnNegativeButtonClickListener {
                onCancelClick(datePickerData, it)
            }
        }

        return picker
    }
}
