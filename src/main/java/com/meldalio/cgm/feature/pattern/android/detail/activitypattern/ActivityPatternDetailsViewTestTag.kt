/*
 * Defines the string tags that UI tests use to find elements of the activity pattern details view.
 * Fixed constants name single elements, while the functions build per-session tags from a session
 * id.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern

object ActivityPatternDetailsViewTestTag {
    const val BACK_BUTTON = "activity-pattern-details-back-button"
    const val GRAPH = "activity-pattern-details-graph"
    const val GRAPH_PLACEHOLDER = "activity-pattern-details-graph-placeholder"
    const val DESCRIPTION = "activity-pattern-details-description"
    const val SESSION_LIST = "activity-pattern-details-session-list"
    const val LEARN_MORE_HEADER = "activity-pattern-details-learn-more-header"
    const val LEARN_MORE_ITEM_PREFIX = "activity-pattern-details-learn-more-item-"

    /**
     * Each id yields a distinct tag: for example, chevron("42") gives
     * activity-pattern-details-session-chevron-42.
     */
    fun chevron(id: String) = "activity-pattern-details-session-chevron-$id"
    fun checkbox(id: String) = "activity-pattern-details-session-checkbox-$id"
    fun session(id: String) = "activity-pattern-details-session-$id"
}
