package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

/**
 * Holds a timestamp with a resolution of one second.
 * Includes a year, month, day, hour, minute, second.
 */
data class Timestamp(
    val twoDigitYear: UByte,
    val month: UByte,
    val dayOfMonth: UByte,
    val hour: UByte,
    val minute: UByte,
    val second: UByte,
) {
    companion object {
        // Year: two digit offset from 2000, range: 0-63
        private val MAX_TWODIGIT_YEAR: UByte = 63u
        const val MIN_ABSOLUTE_YEAR = 2000
        const val MAX_ABSOLUTE_YEAR = 2063

        // Month: 1-based offset, range: 1-12
        private val MIN_MONTH: UByte = 1u
        private val MAX_MONTH: UByte = 12u

        // Day: 1-based offset, range: 1-31
        private val MIN_DAY_OF_MONTH: UByte = 1u
        private val MAX_DAY_OF_MONTH: UByte = 31u

        // Hours: 0-based offset, range: 0-23
        private val MAX_HOUR: UByte = 23u

        // Minutes: 0-based offset, range: 0-59
        private val MAX_MINUTE: UByte = 59u

        // Seconds: 0-based offset, range: 0-59
        private val MAX_SECOND: UByte = 59u
    }

    /**
     * Runs on every construction, copy() included, and any field out of range throws
     * IllegalArgumentException. Each field is checked alone, not as a calendar date, so month 2
     * with day 31 passes.
     */
    init {
        // twoDigitYear counts from 2000, so 0..63 spans MIN_ABSOLUTE_YEAR..MAX_ABSOLUTE_YEAR, e.g.
        // 63 means 2063.
        require(twoDigitYear.toUInt() <= MAX_TWODIGIT_YEAR.toUInt()) {
            "Year out of range: 0..$MAX_TWODIGIT_YEAR"
        }
        require(month.toUInt() in MIN_MONTH.toUInt()..MAX_MONTH.toUInt()) {
            "Month out of range: $MIN_MONTH..$MAX_MONTH"
        }
        require(dayOfMonth.toUInt() in MIN_DAY_OF_MONTH.toUInt()..MAX_DAY_OF_MONTH.toUInt()) {
            "Day out of range: $MIN_DAY_OF_MONTH..$MAX_DAY_OF_MONTH"
        }
        require(hour.toUInt() <= MAX_HOUR.toUInt()) {
            "Hours out of range: 0..$MAX_HOUR"
        }
        require(minute.toUInt() <= MAX_MINUTE.toUInt()) {
            "Minutes out of range: 0..$MAX_MINUTE"
        }
        require(second.toUInt() <= MAX_SECOND.toUInt()) {
            "Seconds out of range: 0..$MAX_SECOND"
        }
    }
}
