/*
 * Constant test tags for finding the summary screen's icon, title, read-more control, headline and
 * description in UI tests. All five share one prefix and differ only in their suffix.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.summary

object FieldSafetyNoticeSummaryViewTestTag {
    const val ICON = "test-tag-meldalio-field-safety-notice-summary-icon"
    const val TITLE = "test-tag-meldalio-field-safety-notice-summary-title"
    const val READ_MORE = "test-tag-meldalio-field-safety-notice-summary-read-more"
    const val HEADLINE = "test-tag-meldalio-field-safety-notice-summary-headline"
    const val DESCRIPTION = "test-tag-meldalio-field-safety-notice-summary-description"
}
