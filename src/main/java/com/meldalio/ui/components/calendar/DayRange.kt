/*
 * Pairs a start day with an end day; nothing here enforces their order.
 */
package com.meldalio.ui.components.calendar

import java.time.LocalDate

data class DayRange(
        val startDay: LocalDate,
        val endDay: LocalDate
)
