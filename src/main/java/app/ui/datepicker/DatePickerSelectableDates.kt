package app.ui.datepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import app.common.epochMillisToLocalDate
import app.util2.toLocalDate
import java.time.LocalDate
import java.time.Year

/**
 * SelectableDates that lets the given functions decide which dates and years can be selected.
 *
 * @param variant 0 converts the millis with toLocalDate, any other value with epochMillisToLocalDate
 * @param localDateFilter function to filter the date
 * @param yearFilter function to filter the year
 */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerSelectableDates(
    private val variant: Int,
    private val localDateFilter: (LocalDate) -> Boolean,
    private val yearFilter: (Year) -> Boolean,
) : SelectableDates {
    /**
     * Both branches apply the same filter; variant only picks how millis become a LocalDate.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        when (variant) {
            0 -> {
                val date = utcTimeMillis.toLocalDate()
                return localDateFilter.invoke(date)
            }
            else -> return localDateFilter.invoke(epochMillisToLocalDate(utcTimeMillis))
        }
    }

    /**
     * Year.of throws DateTimeException for values outside Year.MIN_VALUE..Year.MAX_VALUE.
     */
    override fun isSelectableYear(year: Int): Boolean {
        return yearFilter.invoke(Year.of(year))
    }
}
