/*
 * Holds an optional selected day inside an inclusive window from minDay to maxDay, and the init
 * block checks both rules on every construction. One secondary constructor centres a twelve-month
 * window on each side of a given day, and the other leaves the selection empty. Equality and hash
 * use all three dates.
 */
package com.meldalio.ui.components.calendar

import java.time.LocalDate

class DateSelection(
    val selectedDay: LocalDate? = null,
    val minDay: LocalDate,
    val maxDay: LocalDate
) {

    init {
        require(minDay <= maxDay) { "minDay ($minDay) can't be after maxDay ($maxDay)" }
        // A null selectedDay passes this check, and the bounds count as inside, so selectedDay
        // equal to minDay is accepted.
        require(selectedDay == null || (selectedDay in minDay..maxDay)) {
            "selectedDay ($selectedDay) is not within minDay ($minDay) and maxDay ($maxDay)"
        }
    }

    /**
     * plusMonths and minusMonths clamp to the month's last valid day, so a selected 31st can
     * produce a window edge on an earlier day.
     */
    constructor(selectedDay: LocalDate) :
        this(selectedDay, selectedDay.minusMonths(DEFAULT_MONTH_RANGE), selectedDay.plusMonths(DEFAULT_MONTH_RANGE))

    constructor(minDay: LocalDate, maxDay: LocalDate) : this(null, minDay, maxDay)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateSelection

        if (selectedDay != other.selectedDay) return false
        if (minDay != other.minDay) return false
        if (maxDay != other.maxDay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = selectedDay?.hashCode() ?: 0
        result = 31 * result + minDay.hashCode()
        result = 31 * result + maxDay.hashCode()
        return result
    }

    companion object {
        private const val DEFAULT_MONTH_RANGE = 12L
    }
}
