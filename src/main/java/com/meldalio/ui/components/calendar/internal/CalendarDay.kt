package com.meldalio.ui.components.calendar.internal

import java.time.LocalDate

/**
 * This is the basic model used in the Calendar, on top of the [LocalDate] adding metadata to perform
 * correct [CalendarDayItemViewHolder] formatting in runtime.
 */
internal data class CalendarDay(
    /** [LocalDate] of this [CalendarDay]. */
    val day: LocalDate,

    /** Boolean value signifying whether this Day is highlighted. */
    val isHighlighted: Boolean,

    /** Boolean value signifying whether this Day is marked. */
    val isMarked: Boolean,

    /** Boolean value signifying whether this Day is out of range. */
    val isOutOfRange: Boolean,
)
