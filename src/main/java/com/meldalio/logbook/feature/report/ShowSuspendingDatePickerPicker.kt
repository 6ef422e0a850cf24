/*
 * Serves as the setup lambda for a date picker: it sets the title, the preselected date and the
 * latest allowed date on the DatePickerData, then hooks both the select and cancel outcomes to one
 * suspended caller, who receives the picked date or null.
 */
package com.meldalio.logbook.feature.report

import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import com.meldalio.ui.components.dialog.datepicker.constrainLatestDate
import com.meldalio.ui.components.dialog.datepicker.onCancel
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.title
import kotlinx.coroutines.CancellableContinuation
import java.time.LocalDate

/**
 * Configures a DatePicker dialog for selecting one single date and hands the
 * selection or the cancellation to the waiting continuation.
 */
internal class ShowSuspendingDatePickerPicker(
    private val preselected: LocalDate,
    private val latestSelectableDate: LocalDate,
    private val continuation: CancellableContinuation<LocalDate?>,
) : (DatePickerData) -> Unit {

    override fun invoke(datePickerData: DatePickerData) {
        with(datePickerData) {
            title(com.meldalio.logbook.common.strings.R.string.datePickerPopupHeader)
            preSelectedDate(preselected)
            constrainLatestDate(latestSelectableDate)
            // Both handlers resume the same continuation, and a continuation throws if resumed
            // twice, so only one of them may run per dialog.
            onSelect(ResumeWithPickedDate(continuation))
            onCancel(ResumeWithNull(continuation))
        }
    }
}
