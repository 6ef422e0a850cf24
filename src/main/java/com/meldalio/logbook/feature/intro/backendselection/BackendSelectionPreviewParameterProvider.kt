package com.meldalio.logbook.feature.intro.backendselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel.State

/**
 * Feeds sample states to the backend selection preview, one preview per value.
 */
private class BackendSelectionPreviewParameterProvider :
    PreviewParameterProvider<State> {
    /**
     * The two states differ only in title, so both the MeldaLio and the AccuChekAccount wording get
     * rendered. In each state, the second backend gets its own id "other" so the list holds two
     * distinct backends. selectedBackend matches the first entry.
     */
    override val values: Sequence<State> =
        listOf(
            State(
                backends = listOf(
                    State.FormattedBackend(
                        backend = getBackendPreviewData(),
                        formattedRegion = "US",
                    ),
                    State.FormattedBackend(
                        backend = getBackendPreviewData()
                            .copy(id = BackendId("other")),
                        formattedRegion = "EU",
                    ),
                ),
                title = BackendSelectionText.MeldaLio,
                selectedBackend = getBackendPreviewData(),
            ),
            State(
                backends = listOf(
                    State.FormattedBackend(
                        backend = getBackendPreviewData(),
                        formattedRegion = "US",
                    ),
                    State.FormattedBackend(
                        backend = getBackendPreviewData()
                            .copy(id = BackendId("other")),
                        formattedRegion = "EU",
                    ),
                ),
                title = BackendSelectionText.AccuChekAccount,
                selectedBackend = getBackendPreviewData(),
            ),
        )
            .asSequence()
}
