/*
 * Supplies sample State values for Compose previews of the selection view. One has a selected
 * type, a short displayed list and recent types. One is mid-search for "Run" with a single match.
 * One has a query that matches nothing and so an empty displayed list.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.activity.ActivityType
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.State

private class ActivityTypeSelectionStatePreviewParameterProvider :
    PreviewParameterProvider<State> {

    /**
     * Each entry is built by calling aka on an ActivityType with a label string, and any State
     * field not passed keeps its constructor default.
     */
    override val values =
        sequenceOf(
            State(
                selectedActivityType = ActivityType.YOGA,
                displayedActivityTypes = listOf(
                    ActivityType.AMERICAN_FOOTBALL.aka("American Football"),
                    ActivityType.ARCHERY.aka("Archery"),
                    ActivityType.AUSTRALIAN_FOOTBALL.aka("Australian Football"),
                    ActivityType.BADMINTON.aka("Badminton"),
                    ActivityType.BARRE.aka("Barre"),
                ),
                recentActivityTypes = listOf(
                    ActivityType.YOGA.aka("Yoga"),
                    ActivityType.SWIMMING.aka("Swimming"),
                ),
            ),
            State(
                query = "Run",
                displayedActivityTypes = listOf(
                    ActivityType.RUNNING.aka("Running"),
                ),
            ),
            State(
                query = "NonExistentActivity",
                displayedActivityTypes = listOf(),
            ),
        )
}
