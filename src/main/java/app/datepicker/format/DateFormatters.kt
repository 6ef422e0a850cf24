/*
 * Bundles the full-date and month-year formatters that DatePickerFormatterImpl applies.
 */
package app.datepicker.format

import java.time.format.DateTimeFormatter

class DateFormatters(
    val dateFormatter: DateTimeFormatter,
    val monthYearFormatter: DateTimeFormatter,
)
