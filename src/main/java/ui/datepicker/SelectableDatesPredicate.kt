/*
 * Adapts caller predicates to Material3's SelectableDates, turning the picker's UTC millis and
 * integer years into java.time types (or ZConversions values for dates) before invoking the
 * callbacks.
 */
package ui.datepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import conversions.ZConversions
import dates.toLocalDate
import java.time.Year

/**
 * [mode] 0 hands dates to [isSelectableDate] as [java.time.LocalDate], any other value
 * converts them with [ZConversions].
 */
@OptIn(ExperimentalMaterial3Api::class)
class SelectableDatesPredicate(
	private val mode: Int,
	private val isSelectableDate: (Any?) -> Boolean,
	private val isSelectableYear: (Year) -> Boolean,
) : SelectableDates {
	override fun isSelectableDate(utcTimeMillis: Long): Boolean {
		return when (mode) {
			0 -> isSelectableDate.invoke(
				utcTimeMillis.toLocalDate()
			)

			else -> isSelectableDate.invoke(
				ZConversions.fromUtcMillis(utcTimeMillis)
			)
		}
	}

	/**
	 * Both branches pass Year.of(year), so mode has no effect on year selection.
	 */
	override fun isSelectableYear(year: Int): Boolean {
		return when (mode) {
			0 -> isSelectableYear.invoke(
				Year.of(year)
			)

			else -> isSelectableYear.invoke(
				Year.of(year)
			)
		}
	}
}
