/*
 * Holds one string constant for tagging picker item text in tests.
 */
package com.meldalio.logbook.feature.report.dialog

object CgmReportFormatPickerDialogTestTag {
    const val CGM_REPORT_FORMAT_PICKER_ITEM_TEXT = "test-tag-meldalio-cgm-reports-format-picker-item-text-"
}
