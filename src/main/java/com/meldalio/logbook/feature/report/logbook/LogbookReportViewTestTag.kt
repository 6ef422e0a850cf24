/*
 * Gathers the test tags that UI tests use to find the logbook report screen's period texts, format
 * label, pro and report images, and export and subscribe buttons.
 */
package com.meldalio.logbook.feature.report.logbook

/**
 * Each value is a distinct string, so a lookup by one tag matches only the element that carries
 * it.
 */
object LogbookReportViewTestTag {
    const val CURRENT_PERIOD_TEXT = "test-tag-meldalio-logbook-reports-current-period-text"
    const val CURRENT_REPORT_FORMAT = "test-tag-meldalio-logbook-reports-custom-report-format"
    const val CUSTOM_PERIOD_TEXT_FROM = "test-tag-meldalio-logbook-reports-custom-period-text-from"
    const val CUSTOM_PERIOD_TEXT_UNTIL = "test-tag-meldalio-logbook-reports-custom-period-text-until"
    const val EXPORT_BUTTON = "test-tag-meldalio-logbook-reports-export-button"
    const val FORMAT_PRO_IMAGE = "test-tag-meldalio-logbook-reports-format-pro-icon"
    const val REPORTS_IMAGE = "test-tag-meldalio-logbook-reports-image"
    const val SUBSCRIBE_BUTTON = "test-tag-meldalio-logbook-reports-subscribe-button"
}
