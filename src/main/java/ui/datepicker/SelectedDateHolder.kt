/*
 * Wraps a Material3 DatePickerState and exposes its selected millis as a LocalDate, which is null
 * when no date is selected.
 */
package ui.datepicker

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import dates.toLocalDate
import java.time.LocalDate

@OptIn(ExperimentalMaterial3Api::class)
class SelectedDateHolder(
	materialState: DatePickerState
) {
	val state: DatePickerState = materialState

	fun getSelectedDate(): LocalDate? = this.state.selectedDateMillis?.toLocalDate()
}
