/*
 * Holds the string tags UI tests use to find the top bar, back button, search field, selected item
 * and list items of the activity type selection view.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

object ActivityTypeSelectionViewTestTag {
    const val TOP_APP_BAR = "test-tag-activity-type-selection-view-top-app-bar"
    const val BACK_BUTTON = "test-tag-activity-type-selection-view-back-button"
    const val SEARCH_INPUT_FIELD =
        "test-tag-activity-type-selection-view-search-input-field"
    const val SELECTED_ACTIVITY_TYPE_ITEM =
        "test-tag-activity-type-selection-view-selected-activity-type-item"
    const val ACTIVITY_TYPE_LIST_ITEM =
        "test-tag-activity-type-selection-view-activity-type-list-item"
}
