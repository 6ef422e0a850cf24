/*
 * Holds the string tags that UI tests use to find parts of the session detail view. These include
 * the back button, header, activity fields, location, card, graph or its placeholder, logbook list
 * and content.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

/**
 * Each value must match the tag set on the view and stay unique, or a test lookup by that tag
 * finds no node or the wrong one.
 */
internal object ActivitySessionDetailViewTestTag {
    const val BACK_BUTTON = "activity-session-detail-back-button"
    const val HEADER = "activity-session-detail-header"
    const val ACTIVITY_ICON = "activity-session-detail-activity-icon"
    const val ACTIVITY_TYPE = "activity-session-detail-activity-type"
    const val ACTIVITY_DESCRIPTION = "activity-session-detail-activity-description"
    const val TIMESTAMP = "activity-session-detail-timestamp"
    const val DURATION = "activity-session-detail-duration"
    const val INTENSITY = "activity-session-detail-intensity"
    const val LOCATION_NAME = "activity-session-detail-location-name"
    const val LOCATION_ADDRESS = "activity-session-detail-location-address"
    const val ACTIVITY_CARD = "activity-session-detail-activity-card"
    const val GRAPH = "activity-session-detail-graph"
    const val GRAPH_PLACEHOLDER = "activity-session-detail-graph-placeholder"
    const val LOGBOOK_LIST = "activity-session-detail-logbook-list"
    const val CONTENT = "activity-session-detail-content"
}
