/*
 * Gives Compose previews three DawnEventLogViewModel states: an empty log, MockLogs with no
 * search, and MockLogs with a search query, so each layout can render.
 */
package com.meldalio.logbook.feature.dawntestsection.eventlog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class DawnEventLogPreviewParameterProvider : PreviewParameterProvider<DawnEventLogViewModel.State> {
    override val values: Sequence<DawnEventLogViewModel.State> = sequenceOf(
        DawnEventLogViewModel.State(searchQuery = null, logs = emptyList()),
        DawnEventLogViewModel.State(searchQuery = null, logs = MockLogs),
        DawnEventLogViewModel.State(searchQuery = "query", logs = MockLogs)
    )
}
