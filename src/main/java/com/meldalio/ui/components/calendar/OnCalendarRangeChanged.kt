package com.meldalio.ui.components.calendar

import java.time.LocalDate

/**
 * Declared as a fun interface, so callers can pass a lambda.
 */
fun interface OnCalendarRangeChanged {

    /**
     * Called when the range of dates being displayed changes.
     */
    fun onCalendarRangeChanged(
        @Suppress("UNUSED_PARAMETER") newStartDay: LocalDate,
        @Suppress("UNUSED_PARAMETER") newEndDay: LocalDate
    )
}
