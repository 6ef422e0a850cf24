/*
 * Test tag string and debounce delay for the reports loading indicator.
 */
package com.meldalio.logbook.feature.report

object ReportViewTestTag {
    const val REPORTS_LOADING_INDICATOR = "test-tag-meldalio-reports-loading-indicator"
    const val LOADING_INDICATOR_DEBOUNCE_TIME_MS = 300L
}
