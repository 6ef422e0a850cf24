/*
 * Holds a test tag string for time span picker item text.
 */
package com.meldalio.logbook.feature.report.dialog

internal object LogbookReportDialogsTestTag {
    /**
     * Ends with a hyphen, unlike the dialog button tags.
     */
    const val TIME_SPAN_PICKER_ITEM_TEXT =
        "test-tag-meldalio-logbook-reports-time-span-picker-item-text-"
}
