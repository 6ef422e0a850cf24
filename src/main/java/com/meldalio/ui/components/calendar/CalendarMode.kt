/*
 * Chooses whether the calendar shows a whole month or a single week.
 */
package com.meldalio.ui.components.calendar

enum class CalendarMode {
    MONTH, WEEK
}
