/*
 * Fixed defaults for the date picker: years 1900 to 2100, February lengths for common and leap
 * years, and a default config.
 */
package app.datepicker

import java.time.Year

import calendar.DayCount

import config.DatePickerConfig

object DatePickerDefaults {
    val minYear: Year = Year.of(1900)
    val maxYear: Year = Year.of(2100)
    val februaryDaysCommon: DayCount = DayCount(28)
    val februaryDaysLeap: DayCount = DayCount(29)
    val defaultConfig: DatePickerConfig = DatePickerConfig()
}
