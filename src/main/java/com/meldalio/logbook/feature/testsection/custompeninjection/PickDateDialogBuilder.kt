/*
 * Configures a date picker. It sets the title and preselects the day of the current value. When
 * the user selects a day, it builds a midnight timestamp in the original offset and passes it to
 * the activity's pickTime.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

import com.meldalio.logbook.feature.testsection.R
import com.meldalio.ui.components.dialog.datepicker.DatePickerData
import com.meldalio.ui.components.dialog.datepicker.onSelect
import com.meldalio.ui.components.dialog.datepicker.preSelectedDate
import com.meldalio.ui.components.dialog.datepicker.title
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

internal class PickDateDialogBuilder(
    private val current: OffsetDateTime,
    private val activity: TestCustomPenInjectionActivity,
) : Function1<DatePickerData, Unit> {
    override fun invoke(datePickerData: DatePickerData) = datePickerData.run {
        title(R.string.datePickerPopupHeader)

        // toLocalDate keeps the calendar day as seen in current's own offset, with no zone
        // conversion.
        val currentDate = current.toLocalDate()

        preSelectedDate(currentDate)

        onSelect {
            // LocalTime.MIN is 00:00. With a current offset of +02:00, picking day D gives D at
            // 00:00+02:00, so the earlier time of day is dropped.
            val time = OffsetDateTime.of(it, LocalTime.MIN, current.offset)
            activity.pickTime(time)
        }
    }
}
