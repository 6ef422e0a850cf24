package com.meldalio.logbook.features.editentry.activity.typeselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.State

/**
 * Covers three cases: a preselected type with search results and recently used entries, a query
 * with a single match, and a query whose result list is empty.
 */
private class ActivityTypeSelectionStatePreviewParameterProvider :
    PreviewParameterProvider<State> {

    /**
     * Each state in this sequence becomes its own preview, in this order.
     */
    override val values =
        sequenceOf(
            State(
                selectedType = ActivityType.YOGA,
                searchResults = listOf(
                    aka(ActivityType.AMERICAN_FOOTBALL, "American Football"),
                    aka(ActivityType.ARCHERY, "Archery"),
                    aka(ActivityType.AUSTRALIAN_FOOTBALL, "Australian Football"),
                    aka(ActivityType.BADMINTON, "Badminton"),
                    aka(ActivityType.BARRE, "Barre"),
                ),
                recentlyUsed = listOf(
                    aka(ActivityType.YOGA, "Yoga"),
                    aka(ActivityType.SWIMMING, "Swimming"),
                ),
            ),
            State(
                searchQuery = "Run",
                searchResults = listOf(
                    aka(ActivityType.RUNNING, "Running"),
                ),
            ),
            State(
                searchQuery = "NonExistentActivity",
                searchResults = listOf(),
            ),
        )
}
