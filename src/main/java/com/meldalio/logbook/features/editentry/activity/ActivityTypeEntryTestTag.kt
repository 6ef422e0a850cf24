/*
 * Tag strings that UI tests use to find the activity row, its value text and chevron.
 */
package com.meldalio.logbook.features.editentry.activity

object ActivityTypeEntryTestTag {
    const val ACTIVITY_TYPE_CONTENT = "test-tag-meldalio-activity-type-entry-content"
    const val ACTIVITY_TYPE_LABEL = "test-tag-meldalio-activity-type-entry-label"
    const val CHEVRON_RIGHT_ICON = "test-tag-meldalio-activity-chevron-right-icon"
}
