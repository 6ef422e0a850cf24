/*
 * Holds fixed test-tag strings for the CGM reports screen, so UI tests can locate the current and
 * custom period texts, report type, export and learn-more buttons, and the reports image by tag.
 */
package com.meldalio.logbook.feature.report.cgm

object CgmReportViewTestTag {
    const val CURRENT_PERIOD_TEXT = "test-tag-meldalio-cgm-reports-current-period-text"
    const val CURRENT_REPORT_TYPE = "test-tag-meldalio-cgm-reports-custom-report-format"
    const val CUSTOM_PERIOD_TEXT_FROM = "test-tag-meldalio-cgm-reports-custom-period-text-from"
    const val CUSTOM_PERIOD_TEXT_UNTIL = "test-tag-meldalio-cgm-reports-custom-period-text-until"
    const val EXPORT_BUTTON = "test-tag-meldalio-cgm-reports-export-button"
    const val LEARN_MORE_BUTTON = "test-tag-meldalio-cgm-reports-learn-more-button"
    const val REPORTS_IMAGE = "test-tag-meldalio-cgm-reports-image"
}
