package com.meldalio.ui.components.dialog.datepicker.material

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.z_2
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.datepicker.g0_2
import com.google.android.material.datepicker.h_2
import com.meldalio.android.companion.R
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import java.time.LocalDate

internal object MaterialDatePickerFragmentDelegate {

    /**
     * Clamps the preselection into the selectable range so the picker never opens on a date the
     * validator rejects. This changes datePickerData itself; a null preselection stays null.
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

    private fun onDateSelected(data: DatePickerData, millis: Long) {
        data.onSelect?.invoke(millis.toLocalDateInUTC())
    }

    private fun onCancelClick(data: DatePickerData, viewParent: View) {
        data.onCancel?.invoke()
    }

    /**
     * Creates a date picker dialog.
     */
    fun create(datePickerData: DatePickerData): z_2 {
        val overrideThemeResId = 0

        val selector = SingleDateSelector()

        val (titleResId, titleText) = when (val title = datePickerData.title) {
            is DatePickerData.Text.Resource -> Pair(title.resource, null)
            is DatePickerData.Text.Regular -> Pair(0, title.text)
            else -> Pair(0, null)
        }

        // Must run before preSelectionMillis and the builder read preSelection, or an out-of-range
        // date would be passed on.
        adjustPreselectionIfNeeded(datePickerData)
        val preSelectionMillis = datePickerData.preSelection?.let(LocalDate::toEpochMillisecondsAtStartOfDayInUTC)

        val constraints = CalendarConstraints.Builder()
            .apply {
                a = CalendarConstraints.Builder.f
                b = CalendarConstraints.Builder.g
                e = h_2(Long.MIN_VALUE)

                datePickerData.preSelection?.let { preSelection ->
                    c = preSelection.toEpochMillisecondsAtStartOfDayInUTC()
                }

                // Converted with the same UTC start-of-day rule as the selection result, so a
                // bound day comes back as the same LocalDate.
                val earliestDateMillis = datePickerData.constraints.earliestSelectableDate
                    ?.toEpochMillisecondsAtStartOfDayInUTC()
                if (earliestDateMillis != null) {
                    a = earliestDateMillis
                }

                val latestDateMillis = datePickerData.constraints.latestSelectableDate
                    ?.toEpochMillisecondsAtStartOfDayInUTC()
                if (latestDateMillis != null) {
                    b = latestDateMillis
                }
                // A missing bound becomes -1, which the validator treats as unset.
                e = MaterialConstrainedDateValidator(
                    minimumDateMillis = earliestDateMillis ?: -1,
                    maximumDateMillis = latestDateMillis ?: -1,
                )
            }.a()
        // a is the start month, b the end month and d the month the calendar opens at

        val endMonth = constraints.b
        var openAtMonth = constraints.a
        var dataLabel = 0

        // A resource title supplies the label; a regular or missing title falls back to the
        // default header, while titleText still carries regular text.
        if (titleResId != 0) {
            dataLabel = titleResId
        } else {
            dataLabel = R.string.mtrl_picker_date_header_title
        }

        // Uses the already clamped preselection.
        if (preSelectionMillis != null) {
            selector.a = g0_2.a(preSelectionMillis)
        }

        // Open at the selected month if it is within bounds, else at the current month if that is, else at the start month
        if (constraints.d == null) {
            val selectedDays = selector.a()
            val selectedMonth = if (selectedDays.isEmpty()) null else Month.c(selectedDays.iterator().next())
            if (selectedMonth != null && selectedMonth.a(openAtMonth) >= 0 && selectedMonth.a(endMonth) <= 0) {
                openAtMonth = selectedMonth
            } else {
                val currentMonth = Month(g0_2.d())
                if (currentMonth.a(openAtMonth) >= 0 && currentMonth.a(endMonth) <= 0) {
                    openAtMonth = currentMonth
                }
            }
            constraints.d = openAtMonth
        }

        val picker = MaterialDatePicker<Long>()

        val args = Bundle()
        args.putInt("OVERRIDE_THEME_RES_ID", overrideThemeResId)
        args.putParcelable("DATE_SELECTOR_KEY", selector)
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints)
        args.putParcelable("DAY_VIEW_DECORATOR_KEY", null)
        args.putInt("TITLE_TEXT_RES_ID_KEY", dataLabel)
        args.putCharSequence("TITLE_TEXT_KEY", titleText)
        args.putInt("INPUT_MODE_KEY", 0)
        args.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0)
        args.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null)
        args.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0)
        args.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null)
        args.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0)
        args.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null)
        args.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0)
        args.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null)
        picker.arguments = args

        picker.isCancelable = datePickerData.cancelable

        datePickerData.onSelect?.let {
            // The selection is turned back into a LocalDate with the UTC rule used for the
            // preselection, so a preselected day returns unchanged.
            picker.a.add { millis: Long? ->
                onDateSelected(datePickerData, millis!!)
            }
        }

        datePickerData.onDismiss?.let {
            picker.d.add(
                DialogInterface.OnDismissListener {
                    datePickerData.onDismiss?.invoke()
                },
            )
        }

        // Two separate listener lists both lead to onCancel; neither is registered unless onCancel
        // is set.
        datePickerData.onCancel?.let {
            picker.c.add {
                datePickerData.onCancel?.invoke()
            }

            picker.b.add {
                onCancelClick(datePickerData, it)
            }
        }

        return picker
    }
}
