/*
 * Holds the formatter for full dates and the one for month-year headers.
 */
package app.datepicker

import java.time.format.DateTimeFormatter

class DateFormatters(
    val dateFormatter: DateTimeFormatter,
    val monthYearFormatter: DateTimeFormatter,
)
