/*
 * Constant test-tag strings that let UI tests find the date, time and timezone rows of a date-time
 * picker and the buttons of its date and time dialogs.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

object DateTimePickerViewTestTag {
    const val DATE_ROW = "test-tag-meldalio-date-time-picker-date-row"
    const val TIMEZONE_SEARCH = "test-tag-meldalio-date-time-picker-timezone-search"
    const val TIMEZONE_ROW = "test-tag-meldalio-date-time-picker-timezone-row"
    /**
     * Dismiss and confirm tags are separate for the date and time dialogs, so a test can target
     * each dialog's buttons on their own.
     */
    const val DATE_DISMISS_BUTTON = "test-tag-meldalio-date-time-picker-date-dismiss"
    const val DATE_CONFIRM_BUTTON = "test-tag-meldalio-date-time-picker-date-confirm"
    const val TIME_ROW = "test-tag-meldalio-date-time-picker-time-row"
    const val TIME_DISMISS_BUTTON = "test-tag-meldalio-date-time-picker-time-dismiss"
    const val TIME_CONFIRM_BUTTON = "test-tag-meldalio-date-time-picker-time-confirm"
}
