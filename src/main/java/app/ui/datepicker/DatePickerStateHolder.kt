/*
 * Wraps Material's DatePickerState and exposes its selected millis as a LocalDate via toLocalDate,
 * or null when nothing is selected.
 */
package app.ui.datepicker

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import app.util2.toLocalDate
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerStateHolder(val materialState: DatePickerState) {
    fun getSelectedDate(): LocalDate? = materialState.selectedDateMillis?.toLocalDate()
}
