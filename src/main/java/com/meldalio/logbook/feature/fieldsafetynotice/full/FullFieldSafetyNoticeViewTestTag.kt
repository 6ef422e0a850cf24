/*
 * Holds the fixed test-tag strings that UI tests use to find the full notice screen's web view and
 * its print, back and acknowledge controls.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.full

object FullFieldSafetyNoticeViewTestTag {
    const val WEB_VIEW = "test-tag-meldalio-full-field-safety-notice-web-view"
    const val PRINT = "test-tag-meldalio-full-field-safety-notice-print"
    const val BACK = "test-tag-meldalio-full-field-safety-notice-back"
    const val ACKNOWLEDGE = "test-tag-meldalio-full-field-safety-notice-acknowledge"
}
