/*
 * Provides preview states for the search bar: one with an empty query and one with the query
 * "Running", with every other State field left at its default.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.features.editentry.activity.typeselection.ActivityTypeSelectionViewModel.State

private class SearchBarStatePreviewParameterProvider :
    PreviewParameterProvider<State> {

    override val values =
        sequenceOf(
            State(
                query = "",
            ),
            State(
                query = "Running",
            ),
        )
}
