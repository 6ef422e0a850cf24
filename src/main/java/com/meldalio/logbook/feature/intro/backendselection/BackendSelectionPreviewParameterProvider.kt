package com.meldalio.logbook.feature.intro.backendselection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.common.network.factory.Backend
import com.meldalio.logbook.common.network.factory.BackendId
import com.meldalio.logbook.feature.intro.backendselection.BackendSelectionViewModel.State

/**
 * Feeds sample states to the backend selection preview, one preview per value.
 */
internal class BackendSelectionPreviewParameterProvider :
    PreviewParameterProvider<State> {
    /**
     * The two states differ only in title, so both the MeldaLio and the AccuChekAccount wording get
     * rendered. In each state, the second backend gets its own id "other" so the list holds two
     * distinct backends. selectedBackend matches the first entry.
     */
    override val values: Sequence<State> =
        listOf(
            State(
                backendList = listOf(
                    State.FormattedBackend(
                        backend = backendPreviewData,
                        name = "US",
                    ),
                    State.FormattedBackend(
                        backend = backendPreviewData
                            .copy(id = BackendId("other")),
                        name = "EU",
                    ),
                ),
                backendSelectionText = BackendSelectionText.MeldaLio,
                selectedBackend = backendPreviewData,
            ),
            State(
                backendList = listOf(
                    State.FormattedBackend(
                        backend = backendPreviewData,
                        name = "US",
                    ),
                    State.FormattedBackend(
                        backend = backendPreviewData
                            .copy(id = BackendId("other")),
                        name = "EU",
                    ),
                ),
                backendSelectionText = BackendSelectionText.AccuChekAccount,
                selectedBackend = backendPreviewData,
            ),
        )
            .asSequence()
}
