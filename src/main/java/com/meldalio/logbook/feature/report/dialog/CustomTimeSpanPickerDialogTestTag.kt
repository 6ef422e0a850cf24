/*
 * Holds the test tag strings for the picker dialog's OK and Cancel buttons, so UI tests can find
 * them by tag.
 */
package com.meldalio.logbook.feature.report.dialog

internal object CustomTimeSpanPickerDialogTestTag {
    const val CUSTOM_TIME_SPAN_PICKER_OK_BUTTON =
        "test-tag-meldalio-logbook-report-custom-time-span-picker-ok-button"

    const val CUSTOM_TIME_SPAN_PICKER_CANCEL_BUTTON =
        "test-tag-meldalio-logbook-report-custom-time-span-picker-cancel-button"
}
